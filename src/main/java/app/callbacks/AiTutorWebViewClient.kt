/*
 * Keeps page load state for the AI tutor chat view and switches its network content view between
 * content and an error message. The view's pageReady and hasError fields are shared flags: page
 * starts and navigations clear pageReady, and load errors set hasError. onPageFinished reads both
 * to decide whether to show content, then clears hasError so the next load starts clean. Survey
 * links open in a separate activity instead of loading here.
 */
package app.callbacks

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseBindingActivity
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.findHost
import java.util.Objects
import org.garratra.mvvm.view.AiTutorChatWebView
import org.garratra.mvvm.view.aitutor.AiTutorWebActivity
import org.garratra.midalia.R

class AiTutorWebViewClient(val webView: AiTutorChatWebView) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // Cookies are synced into the view before any page whose URL contains "midalia" starts,
        // so that load can carry them.
        if (url.contains("midalia")) {
            AiTutorChatWebView.syncCookies(webView)
        }
        super.onPageStarted(view, url, favicon)
        webView.pageReady = false
    }

    override fun onPageFinished(view: WebView, url: String) {
        DeviceInfo.getClassName(webView)

        // With no error flagged, the page becomes ready and its content is shown; otherwise the
        // error view stays and hasError is reset for the next load.
        if (!webView.hasError) {
            webView.pageReady = true
        }

        if (webView.pageReady && !webView.hasError) {
            webView.viewBinding.networkContentView.showContent()

        } else {
            webView.hasError = false
        }

        CookieManager.getInstance().getCookie(url)
        DeviceInfo.getClassName(webView)

        view.title?.let { webView.changeTitleListener?.invoke(it) }

        val binding = webView.viewBinding
        // The finished listener fires only when the bound web view reports progress 100.
        if (binding.webView.progress == 100) {
            webView.loadPageFinishedListener?.invoke()
        }

        if (url.contains("#review")) {
            webView.redirectToSummaryListener?.invoke()
        }

    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, rerr: WebResourceError?) {
        super.onReceivedError(view, request, rerr)

        if (rerr != null) {
            DeviceInfo.getClassName(webView)
            rerr.errorCode
            Objects.toString(rerr.description)
        }

        // An error with code -1 and description net::ERR_FAILED returns early, so it neither flags
        // hasError nor shows the error view. Cache-miss errors are passed over the same way below.
        if (rerr != null && rerr.errorCode == -1 && rerr.description == "net::ERR_FAILED") {
            return
        }
        if (rerr != null) {
            val description: CharSequence = rerr.description
            if (!description.contains("ERR_CACHE_MISS")) {
                webView.hasError = true
                webView.viewBinding.networkContentView
                    .showError(ContextUtils.getLocalizedResources().getString(R.string.error_try_reload))
            }
        }

    }


    @TargetApi(android.os.Build.VERSION_CODES.M)
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {

        super.onReceivedHttpError(view, request, errorResponse)

        DeviceInfo.getClassName(webView)
        errorResponse?.statusCode
        errorResponse?.reasonPhrase
        if (errorResponse != null) {
            DeviceInfo.getClassName(webView)
            errorResponse.statusCode
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // If the last page never became ready, hasError is cleared so an old failure does not stop
        // the next page from showing content. Returning false lets the WebView load the URL
        // itself.
        if (!webView.pageReady) {
            webView.hasError = false
        }
        webView.pageReady = false

        return false
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()

        // Survey links open in AiTutorWebActivity with slide animations and return true so this
        // view skips them; other URLs return false and load here.
        if (url.contains("https://www.surveycake.com")) {
            val activityCenter = webView.activityCenter
            val host = webView.findHost()!! as BaseBindingActivity<*>
            activityCenter.startActivityWithAnim(
                host,
                AiTutorWebActivity.IntentFactory.createIntent(
                    host,
                    "page_ai_user_survey_webview",
                    "",
                    url
                ),
                R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                null
            )
            return true
        } else {
            return false
        }
    }
}
