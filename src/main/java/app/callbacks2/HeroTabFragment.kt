/*
 * Chooses which of four child screens to show from the login state, a stored level-test flag and
 * the user id, and starts the web level-test activity from the intro screen. All four children are
 * created with this fragment and added to the container once. After that, each switch shows the
 * chosen child and hides the rest in a single transaction. showCurrentFragment re-runs the choice
 * on first view, on screen-state events, when a child reports completion and when the web activity
 * returns 915.
 */
package app.callbacks2

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.event.bus.ScreenStateEvent
import app.hero.tab.HomeTabFragment
import app.onboarding.HeroIntroFragment
import app.onboarding.SelectLanguageFragment
import app.onboarding.SelectToeicFragment
import app.settings.UserInfo
import app.ui.base.BaseFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.reviewevent.ReviewBookEvent
import app.reviewevent.ReviewEventBinder
import app.ui2.DeviceInfo
import url.UrlBuilder
import contract.ActivityIntentContract
import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentHeroTabBinding

class HeroTabFragment : BaseFragment<FragmentHeroTabBinding>() {
    /**
     * These instances last as long as this fragment; switchToFragment adds each one on its first
     * call.
     */
    private val defaultFragment: HeroIntroFragment = HeroIntroFragment()
    /**
     * Starts with an empty arguments Bundle instead of null.
     */
    private val profileFragment: HomeTabFragment = HomeTabFragment().apply { arguments = Bundle() }
    private val challengeFragment: SelectLanguageFragment = SelectLanguageFragment()
    private val historyFragment: SelectToeicFragment = SelectToeicFragment()
    /**
     * Assigned in init because registerForActivityResult must be called before the fragment is
     * created.
     */
    private val webLoginLauncher: ActivityResultLauncher<Intent>

    init {
        val activityResultContract = ActivityIntentContract()
        // 825 switches to the history fragment; 915 (the level test and plan done) marks the level
        // test done, publishes a ReviewBookEvent and redisplays the current fragment.
        val activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == 825) switchToFragment(historyFragment)
            if (result.resultCode == 915) {
                // commit() writes the flag synchronously, and showCurrentFragment reads the same
                // key right after, so the level-test condition holds there.
                userInfo.prefs.edit().putBoolean(UserInfo.levelTestDoneKey, true).commit()
                ReviewEventBinder.bus.post(ReviewBookEvent())
                showCurrentFragment()
            }
        }

        webLoginLauncher = registerForActivityResult(
            activityResultContract,
            activityResultCallback
        )
    }

    override fun initViewModel() {}

    override fun initListeners() {
        // Runs from the intro screen: builds the level-test URL from the user's plan state and
        // launches the web activity, whose result returns to the callback registered in init.
        defaultFragment.pendingAction = {
            DeviceInfo.getClassName(this)

            val i = hostActivity!!
            constant.run {
                val baseUrl: String
                val defaultUrl: String
                val user = this.user
                val isPremium = user.isPremium()
                val context = this.context
                // The same base URL is paired with a plan path chosen by the user's subscription state.
                if (isPremium) {
                    baseUrl = va2fdf235fb5c977a(context)
                    defaultUrl = v31f758cf2b71fe64(context)
                } else if (user.isTrial()) {
                    baseUrl = va2fdf235fb5c977a(context)
                    defaultUrl = v5da82ca2903bf37c(context)
                } else {
                    baseUrl = va2fdf235fb5c977a(context)
                    defaultUrl = v31f758cf2b71fe64(context)
                }
                webLoginLauncher.launch(
                    EnglishLevelTestAndPlanSetUpWebActivity.createIntent(
                        i, "", UrlBuilder.build(
                            baseUrl,
                            defaultUrl
                        )
                    )
                )
            }
        }
        // When either child finishes its step, the choice is made again, which can move the user
        // on to another child.
        challengeFragment.onConfirmed = {
            DeviceInfo.getClassName(this)
            showCurrentFragment()
        }
        historyFragment.onRetry = {
            DeviceInfo.getClassName(this)
            showCurrentFragment()
        }
    }

    override fun initObservers() {
    }

    /**
     * The first view shows the child that matches the current state.
     */
    override fun initViews() {
        showCurrentFragment()
    }

    override fun onSelect() {
        navigationTag = "page_hero"
        this.navigateOnResume = false
    }

    override fun onClose() {
    }

    override fun onSyncRequested() {}

    override fun onStatusChanged(isVisible: Boolean) {
        DeviceInfo.getClassName(this)
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        DeviceInfo.getClassName(this)
        // A screen-state change can alter the login state, so the child choice is made again.
        showCurrentFragment()
    }

    override fun onDestroyed() {
        DeviceInfo.getClassName(this)
    }

    override fun supportsSwipe(): Boolean {
        return true
    }

    private fun addFragmentIfAbsent(fragment: Fragment) {
        // Checking isAdded avoids adding the same instance twice, which FragmentManager rejects;
        // the tag is the instance's hash code.
        if (!fragment.isAdded) {
            childFragmentManager.beginTransaction().run {
                add(R.id.container, fragment, fragment.hashCode().toString())
                commit()
                setReorderingAllowed(true)
            }
        }
    }

    private fun switchToFragment(fragment: Fragment?) {
        DeviceInfo.getClassName(this)
        fragment?.let { DeviceInfo.getClassName(it) }
        
        val defFragment = defaultFragment
        // All four are added before any show or hide, so the transaction below never targets a
        // fragment missing from the manager.
        addFragmentIfAbsent(defFragment)
        addFragmentIfAbsent(challengeFragment)
        addFragmentIfAbsent(historyFragment)
        addFragmentIfAbsent(profileFragment)

        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Selection is by class, and each class has exactly one field here. Example:
        // switchToFragment(historyFragment) shows historyFragment and hides the other three, while
        // null hides all four.
        if (fragment != null && fragment is HeroIntroFragment) {
            fragmentTransaction.show(defFragment)
        } else {
            fragmentTransaction.hide(defFragment)
        }

        if (fragment != null && fragment is SelectLanguageFragment) {
            fragmentTransaction.show(challengeFragment)
        } else {
            fragmentTransaction.hide(challengeFragment)
        }

        if (fragment != null && fragment is SelectToeicFragment) {
            fragmentTransaction.show(historyFragment)
        } else {
            fragmentTransaction.hide(historyFragment)
        }

        if (fragment != null && fragment is HomeTabFragment) {
            fragmentTransaction.show(profileFragment)
        } else {
            fragmentTransaction.hide(profileFragment)
        }

        fragmentTransaction.commit()
        fragmentTransaction.setReorderingAllowed(true)
    }

    private fun showCurrentFragment() {
        val isLoggedIn = userInfo.isLoggedIn()
        // isUserNotLoggedIn holds the negation of the stored level-test flag, not the login state;
        // it is true when the flag was never written.
        val isUserNotLoggedIn = !userInfo.let {
            it.prefs.getBoolean(UserInfo.levelTestDoneKey, false)
        }
        // Example: logged in with the flag set and userId 0 shows challengeFragment, while the
        // same with userId 42 shows profileFragment; being logged out or having the flag unset
        // shows defaultFragment.
        if (isLoggedIn && !isUserNotLoggedIn) {
            val isUserIdEmpty = userInfo.userId <= 0
            DeviceInfo.getClassName(this)

            if (isUserIdEmpty) {
                switchToFragment(challengeFragment)
            } else if (isUserNotLoggedIn) {
                switchToFragment(historyFragment)
            } else {
                switchToFragment(profileFragment)
            }
        } else {
            switchToFragment(defaultFragment)
        }
    }
}
