/*
 * Shows the watched-video list as a child fragment when the user is logged in, and a no-login
 * background with a login area otherwise. updateLoginView makes that choice on first view and
 * again on each screen-state event. Activity results are passed on to the child list. Two pending
 * flags are set by the screen-state and destroy callbacks and cleared by clearPendingFlags once
 * the view exists.
 */
package app.callbacks2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.event.bus.ScreenStateEvent
import app.ui.base.BaseFragment
import app.ui2.DeviceInfo
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import videolist.WatchedVideoListFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentHistoryTabBinding

class HistoryTabFragment : BaseFragment<FragmentHistoryTabBinding>() {
    private var logoutPending: Boolean = false
    private var loginPending: Boolean = false
    /**
     * One instance lives as long as this fragment; updateLoginView adds and shows it, and
     * onActivityResult forwards to it.
     */
    private val activityResultDelegate: WatchedVideoListFragment = WatchedVideoListFragment()
    val watchedVideoFragment get() = activityResultDelegate

    override fun initViewModel() {
    }


    override fun initListeners() {
        viewBinding.flActionBarAboutMe.throttleClicksDefault {
            analyticsCenter.clickAboutMe(navigationTag)
            coreComponent.openAboutMe(hostActivity!!)
        }
    }

    override fun initObservers() {
    }


    override fun initViews() {
        updateLoginView()
    }

    override fun onSelect() {
        navigationTag = "page_history"
        this.navigateOnResume = false
    }

    override fun onClose() {
    }

    override fun onSyncRequested() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded after the base handling, whether or not the child has been added.
        activityResultDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
    }

    override fun onStatusChanged(isVisible: Boolean) {
        DeviceInfo.getClassName(this)
        // Flags are cleared here only for logged-out users; onResume2 clears them regardless of
        // login.
        if (!userInfo.isLoggedIn()) {
            clearPendingFlags()
        }
    }

    override fun onResume2() {
        super.onResume2()
        clearPendingFlags()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        DeviceInfo.getClassName(this)
        // Set before the view is updated; clearPendingFlags resets it on the next resume once the
        // view exists.
        this.loginPending = true
        updateLoginView()
    }

    override fun onDestroyed() {
        DeviceInfo.getClassName(this)
        this.logoutPending = true
        // The call right after resets the flag when the view exists, so it stays set only if the
        // view has not been created.
        clearPendingFlags()
    }

    override fun supportsSwipe(): Boolean {
        return true
    }

    override fun setupViews(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, viewGroup, savedInstanceState)
    }

    private fun clearPendingFlags() {
        // Before the view is created this returns early, leaving both flags set for a later call.
        if (!isViewCreated) return

        if (logoutPending || loginPending) {
            logoutPending = false
            loginPending = false
        }
    }

    private fun updateLoginView() {
        if (userInfo.isLoggedIn()) {
            viewBinding.contentFrame.setVisible(true)
            viewBinding.ivNoLoginBackground.setVisible(false)
            viewBinding.llAreaLogin.setVisible(false)

            val fragment = activityResultDelegate
            // isAdded prevents adding the same child twice; the show below runs in its own
            // transaction every time.
            if (!fragment.isAdded) {
                childFragmentManager.beginTransaction().run {
                    add(R.id.container, fragment, fragment.hashCode().toString())
                    commit()
                    setReorderingAllowed(true)
                }
            }

            childFragmentManager.beginTransaction().run {
                show(fragment)
                commit()
                setReorderingAllowed(true)
            }
        } else {
            // When logged out, the content frame is hidden and the login area is shown over the
            // background image loaded below.
            viewBinding.contentFrame.setVisible(false)
            viewBinding.ivNoLoginBackground.setVisible(true)
            viewBinding.llAreaLogin.setVisible(true)
            imageLoader.loadImage(R.mipmap.image_no_login_background, viewBinding.ivNoLoginBackground)
        }
    }
}
