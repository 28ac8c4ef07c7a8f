/*
 * Hosts a web page inside the binding's web view and keeps it in step with app state. The page
 * address is built from the web base URL and a value from constant. That happens in initData and
 * again on a power-state change, and each time the address is handed to the view with the
 * fragment's navigation tag. Cookies are bound at setup, on sync requests and before the reload
 * that follows a screen-state change. Plain refresh requests reload without binding cookies.
 */
package plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.event.bus.ScreenStateEvent
import app.ui.base.BaseFragment
import url.UrlBuilder
import org.garratra.midalia.databinding.FragmentLearningAnalysisBinding

/**
 * Shows the learning analysis page in the internal web view.
 */
class LearningAnalysisFragment : BaseFragment<FragmentLearningAnalysisBinding>() {

    private var url: String = ""
    private val baseUrl: String = ""

    override fun setupViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.setupViews(inflater, container, savedInstanceState)
    }

    override fun setupData() {
        navigationTag = "page_plan"
        navigateOnResume = false
    }

    override fun initData() {
        url = UrlBuilder.buildUrl(
            constant.webBaseUrl(),
            constant.v2ad9f476e37eeaec(constant.context)
        )
        viewBinding.internalWebView.setPageInfo(url, baseUrl, navigationTag)
        viewBinding.internalWebView.syncCookies()
    }

    override fun setupListeners() {
    }

    override fun setupObservers() {
    }

    override fun onClose() {
    }

    override fun setupLayout() {
        viewBinding.internalWebView.setLongClick(false)
        viewBinding.internalWebView.reloadContent()
    }

    override fun onSyncRequested() {
        viewBinding.internalWebView.syncCookies()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        viewBinding.internalWebView.syncCookies()
        // Cookies are bound before this reload, so the reloaded page is requested with them.
        viewBinding.internalWebView.viewBinding.webView.reload()
    }

    override fun onPowerStateChanged() {
        // The address is rebuilt rather than reused, so a changed value from constant takes effect
        // before reloadContent runs.
        url = UrlBuilder.buildUrl(
            constant.webBaseUrl(),
            constant.v2ad9f476e37eeaec(constant.context)
        )
        viewBinding.internalWebView.setPageInfo(url, baseUrl, navigationTag)
        viewBinding.internalWebView.reloadContent()
    }

    override fun onRefreshRequested() {
        // Reloads the current page as it is, with no cookie binding and no rebuilt address.
        viewBinding.internalWebView.viewBinding.webView.reload()
    }

    override fun supportsSwipe(): Boolean = true
}

// The binding's web view under the name this fragment reads it by.
private val FragmentLearningAnalysisBinding.internalWebView get() = webView
private fun org.garratra.mvvm.view.InternalWebView.syncCookies() = org.garratra.mvvm.view.InternalWebView.bindCookies(this)
