/*
 * Shows a web page built for the current user and reacts to taps raised inside it. Taps can open a
 * payment product, open login, or run pendingAction. Network, screen and power state changes
 * reload the page, but only once the view exists. navigationTag is set when the tab is selected,
 * and it is passed to both login and setPageInfo.
 */
package app.onboarding

import app.event.bus.ScreenStateEvent
import app.ui.base.BaseFragment
import app.ui2.logDebug
import app.url.buildUrl
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.midalia.databinding.FragmentHeroIntroBinding
import personalization.PersonalizationClient

class HeroIntroFragment: BaseFragment<FragmentHeroIntroBinding>(){
    /**
     * Run only by the trial tap, and only when the user is logged in; if it is null, the tap does
     * nothing.
     */
    var pendingAction: (() -> Unit)? = null

    override fun supportsSwipe(): Boolean {
        return true
    }

    override fun setupListeners() {
        viewBinding.internalWebView.setOnClickHeroEnterPlanListener {
            // Runs whether or not the user is logged in.
            coreComponent.openPaymentProduct(hostActivity!!, 26,
                PaymentFragment.ProductType.Hero)
        }

        viewBinding.internalWebView.setOnClickHeroClickTrialListener {
            // A logged-out user is sent to login instead, so pendingAction is not run by this tap.
            if (!userInfo.isLoggedIn){
                coreComponent.openLogin(hostActivity!!, navigationTag)
            }else{
                pendingAction?.invoke()
            }
        }

        viewBinding.internalWebView.setOnClickLoginListener {
            if (!userInfo.isLoggedIn){
                coreComponent.openLogin(hostActivity!!, navigationTag)
            }
        }
    }

    override fun createViewModel() {

    }

    override fun onResume2() {
        super.onResume2()
        logDebug()
    }

    override fun initView() {
        loadWebView()
    }

    override fun observeViewModel() {

    }

    override fun onTabSelected() {
        // The tag set here is the one that loadWebView and the login calls read later.
        this.navigateOnResume = false
        this.navigationTag = "page_hero_webview_home"
    }

    override fun onResumeRefresh(isTabRefresh: Boolean) {
        logDebug()
        // The event is tracked only on a normal resume, not when the resume comes from a tab
        // refresh.
        if (!isTabRefresh){
            PersonalizationClient.getInstance(hostActivity!!).trackEvent("enter_hero_app")
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        logDebug()

        // loadWebView touches viewBinding, so a state change that arrives before the view is
        // created is dropped.
        if (!isViewCreated) {
            return
        }

        loadWebView()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        if (!isViewCreated) {
            return
        }

        loadWebView()
    }

    override fun onPowerStateChanged() {
        if (!isViewCreated) {
            return
        }

        loadWebView()
    }

    fun loadWebView(){
        // The URL is built from two values read from constant, the user id is formatted into it,
        // and the whole result, the id included, is lowercased.
        viewBinding.internalWebView.setPageInfo(
            constant.va2fdf235fb5c977a(constant.context).buildUrl(constant.v581b6c305cb0d530(constant.context)).format(constant.user.userId).lowercase(),
            "", navigationTag)
        // Clear the current page before the content is loaded again
        viewBinding.internalWebView.viewBinding.webView.loadUrl("about:blank")
        // The forced reset comes before reloadContent so the reload starts from empty content
        // rather than from the previous page.
        viewBinding.internalWebView.resetContent(isForced = true)
        viewBinding.internalWebView.reloadContent()
    }

    override fun onClose() {

    }
}
