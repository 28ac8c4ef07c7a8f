/*
 * Tracks an InternalWebView's loading state through WebView callbacks, using two flags shared with
 * that view. isFirstLoad and isInitialized are cleared on page start and navigation and set on
 * finish, and together they decide when the content view is shown. URLs containing
 * storage.googleapis are opened in an outside activity; other navigation is passed to
 * InternalWebView.handleUrl and its answer returned. Only ERR_CACHE_MISS errors change the screen;
 * HTTP errors are just logged.
 */
package app.callbacks

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui2.findHost
import app.ui2.getLocalizedResources
import app.ui2.log
import org.garratra.mvvm.view.InternalWebView
import org.garratra.midalia.R

class InternalWebViewClient(val webView: InternalWebView) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        webView.run {
            log()

            // While isFirstLoad is true the finished page only clears isFirstLoad and content is
            // not shown; on the next finish isInitialized is set and the content view is shown.
            if (isFirstLoad.not()) {
                isInitialized = true
            }

            if (isInitialized && isFirstLoad.not()) {
                viewBinding.networkContentView.showContent()
            } else {
                isFirstLoad = false
            }

            CookieManager.getInstance().getCookie(url)

            log()

            // With a null title the change-title listener is not called.
            view.title?.let { title -> onChangeTitleListener?.invoke(title) }

            // When progress is not yet 100 at this point, the finished listener is not called from
            // this callback.
            if (viewBinding.webView.progress == 100) {
                onLoadPageFinishedListener?.invoke()
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        webView.run {
            log()
            // The match is case-sensitive, so only URLs containing lowercase midalia get cookies
            // bound.
            if (url.contains("midalia", false)) {
                InternalWebView.bindCookies(this)
            }
            super.onPageStarted(view, url, bitmap)
            // Clearing this on every start makes the next onPageFinished decide again whether
            // content is shown.
            isInitialized = false
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, e: WebResourceError?) {
        super.onReceivedError(view, request, e)

        webView.run {
            if (e != null) {
                log()
                e.errorCode
                e.description?.toString()
            }

            // Error code -1 with exactly net::ERR_FAILED returns early and leaves the screen
            // unchanged.
            if (e != null && e.errorCode == -1 && e.description == "net::ERR_FAILED") {
                return
            }
            // Only a cache-miss description shows the not-reachable message; other errors leave
            // the current content in place.
            if (e != null && e.description.contains("ERR_CACHE_MISS", false)) {
                viewBinding.networkContentView.showError(getLocalizedResources().getString(R.string.text_network_not_reachable))
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, response)
        webView.run {
            log()
            response?.statusCode
            response?.reasonPhrase

            if (response != null) {
                log()
                response.statusCode
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = webView.run {
        log()

        // A navigation before the page finished clears isFirstLoad, so the next finished page
        // shows content rather than being treated as the first load.
        if (!isInitialized) {
            isFirstLoad = false
        }

        isInitialized = false

        if (url.contains("storage.googleapis", false)) {
            // With no host no activity starts, but true is still returned, so the WebView does not
            // load the URL either way.
            findHost()?.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
            true
        } else {
            InternalWebView.handleUrl(this, url)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()

        webView.run {
            log()

            return if (url.contains("storage.googleapis", false)) {
                findHost()?.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                )
                true
            } else {
                InternalWebView.handleUrl(this, url)
            }
        }
    }
}
