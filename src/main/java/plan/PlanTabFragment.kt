/*
 * Hosts a payment plan list as a child fragment and logs payment entry for users who are not
 * logged in. The child is built once with fixed arguments, added to the tab container on the first
 * layout and shown on every layout. Two pending flags record screen-state changes and refresh
 * requests. refreshIfPending clears both flags once the view exists, and it runs on resume, on
 * unhide and right after a refresh request. A screen-state change only sets its flag and waits for
 * the next resume or unhide.
 */
package plan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import base.AccountManager2
import app.activitycenter.Navigator
import app.event.bus.ScreenStateEvent
import app.ui.base.BaseFragment
import app.ui2.DeviceInfo.log
import app.ui2.throttleClicksDefault
import lazy.LazyServiceHolder
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.mvvm.view.payment.PaymentPlanListFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentPlanTabBinding

class PlanTabFragment : BaseFragment<FragmentPlanTabBinding>() {

    /**
     * Built when this fragment is constructed, so one child instance lives as long as the host.
     * Its arguments ask for source 0, the Pro product type and no forced product tab.
     */
    private val tabFragment: PaymentPlanListFragment = run {
        val productType = PaymentFragment.ProductType.Pro
        val fragment = PaymentPlanListFragment()
        val bundle = Bundle()
        bundle.putInt("bundle_source", 0)
        log(fragment)
        productType.toString()
        bundle.putSerializable("bundle_product_type", productType)
        bundle.putBoolean("bundle_force_specific_product_tab", false)
        fragment.arguments = bundle
        fragment
    }
    private lateinit var viewModel: LazyServiceHolder

    /**
     * Set by onRefreshRequested and onScreenStateChanged respectively, and cleared together in
     * refreshIfPending.
     */
    private var pendingTabRefresh = false
    private var pendingLoginRefresh = false

    override fun setupViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, container, savedInstanceState)
    }

    override fun setupData() {
        navigationTag = "page_plan"
        navigateOnResume = false
    }

    override fun setupListeners() {
        viewBinding.firstFrame.throttleClicksDefault {
            analyticsCenter.clickAboutMe(navigationTag)
            onPageStop()
            coreComponent.openAboutMe(hostActivity!!)
        }
    }

    override fun setupObservers() {
    }

    private fun trackPaymentEnter() {
        // Logs payment_enter only while this fragment is visible and no user is logged in, with
        // the source name for source 0 as the "source" value.
        if (!isHidden) {
            if (!AccountManager2.getInstance().isLoggedIn()) {
                val tracker = analyticsCenter
                val source = PaymentFragment.getSourceName(0)
                val bundle = Bundle()
                bundle.putString("source", source)
                tracker.sessionTracker.logBundleEvent(bundle, "payment_enter")
            }
        }
    }

    override fun setupLayout() {
        with(tabFragment) {
            // The isAdded check keeps a repeated setupLayout from adding the same child twice. The
            // tag is the child's hash code as text.
            if (!isAdded) {
                this@PlanTabFragment.childFragmentManager.commit {
                    val id = this@with.hashCode()
                    add(R.id.tab_content, this@with, id.toString())
                    setReorderingAllowed(true)
                }
            }

            // Show goes in its own transaction and runs on every setupLayout call, including right
            // after the add.
            this@PlanTabFragment.childFragmentManager.commit {
                show(this@with)
                setReorderingAllowed(true)
            }
        }

    }

    override fun initData() {
        // Scoped to this fragment's own ViewModelStore, so the holder lives and is cleared with
        // this fragment rather than the activity.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        ).get(LazyServiceHolder::class.java)
    }

    override fun supportsSwipe(): Boolean = true

    override fun onClose() {
    }

    override fun onSyncRequested() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reaching this host are passed on to the plan list child as well.
        tabFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onVisibleChanged(visible: Boolean) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        log(this)
        // Pending work runs only when the fragment becomes visible, and trackPaymentEnter then
        // checks visibility itself.
        if (!isHidden) refreshIfPending()
        trackPaymentEnter()
    }

    override fun onResume2() {
        super.onResume2()
        refreshIfPending()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        log(this)
        // Only marks the refresh, which runs on the next onResume2 or unhide.
        pendingLoginRefresh = true
        trackPaymentEnter()
    }

    override fun onRefreshRequested() {
        log(this)
        pendingTabRefresh = true
        refreshIfPending()
    }

    private fun refreshIfPending() {
        // Before the view exists, both flags stay set, so a later onResume2 or unhide picks them
        // up.
        if (!isViewCreated) return
        if (pendingTabRefresh || pendingLoginRefresh) {
            pendingTabRefresh = false
            pendingLoginRefresh = false
        }
    }
}
