/*
 * A view that hosts a WebView showing an AI tutor chat page, with listener slots for title
 * changes, page-finished and redirect-to-summary events. onScroll puts the WebView inside
 * networkContentView and sets up its settings and clients, and onLongClick wires the retry button.
 * Callers set initialUrl before calling loadInitialUrl. syncCookies writes session cookies for
 * that URL, and it only sends the access token and user id to app hosts.
 */
package org.garratra.mvvm.view

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.lifecycle.LifecycleObserver
import org.garratra.midalia.databinding.ViewAiTutorChatWebViewBinding
import app.ui2.className
import app.ui2.DeviceInfo.isNetworkAvailable
import app.callbacks.AiTutorWebChromeClient
import app.callbacks.AiTutorWebViewClient
import video.view.BaseVideoView2

class AiTutorChatWebView(context: Context, attrs: AttributeSet?) :
    BaseVideoView2<ViewAiTutorChatWebViewBinding>(context, attrs) {
    /**
     * Public mutable flags, read and written from outside this class.
     */
    var pageReady = false
    var hasError = false
    var initialUrl: String = ""
    var changeTitleListener: ((String) -> Unit)? = null
    var loadPageFinishedListener: (() -> Unit)? = null
    var redirectToSummaryListener: (() -> Unit)? = null


    val title: String
        get() {
            return viewBinding.webView.title ?: ""
        }

    val url: String
        get() {
            return viewBinding.webView.url ?: ""
        }

    fun setOnChangeTitleListener(listener: (String) -> Unit) {
        changeTitleListener = listener
    }

    fun setOnLoadPageFinishedListener(listener: () -> Unit) {
        loadPageFinishedListener = listener
    }

    fun setOnAiTutorChatRedirectToSummaryListener(listener: () -> Unit) {
        redirectToSummaryListener = listener
    }

    public override fun onScroll() {
        viewBinding.networkContentView.addContentView(viewBinding.webView)
        viewBinding.networkContentView.showContent()
        val settings = viewBinding.webView.settings
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        // LOAD_CACHE_ELSE_NETWORK serves cached pages even when they are stale, and only goes to
        // the network when there is no cached copy.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        settings.setDefaultFontSize(17)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
        settings.setMediaPlaybackRequiresUserGesture(false)
        // Both clients get this view, so they can update its flags and call its listeners.
        viewBinding.webView.setWebViewClient(AiTutorWebViewClient(this))
        viewBinding.webView.setWebChromeClient(AiTutorWebChromeClient(this))
    }

    public override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    public override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    public override fun onEnd() {
        screenName = "AiTutorChatWebView"
    }

    public override fun onClick() {
    }

    public override fun onLongClick() {
        // Retry just reruns loadInitialUrl, so it reloads initialUrl and not the page the user was
        // on.
        viewBinding.networkContentView.setOnRetryClickListener { loadInitialUrl() }
    }

    public override fun onSwipe() {
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    /**
     * Puts networkContentView into its error state, then after 500 ms loads initialUrl only if the
     * network is available. With no network the load is skipped and the error view stays on
     * screen.
     */
    fun loadInitialUrl() {
        className
        viewBinding.networkContentView.showError(null)
        postDelayed(Runnable {
            if (isNetworkAvailable()) {
                viewBinding.webView.loadUrl(initialUrl)
            }
        }, 500)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Sync cookies
         *
         * @param aiTutorChatWebView AiTutorChatWebView
         */
        fun syncCookies(aiTutorChatWebView: AiTutorChatWebView) {
            val domain =
                if (aiTutorChatWebView.initialUrl.contains("lingoapp.example")) ".lingoapp.example"
                else aiTutorChatWebView.initialUrl
            val isPro: Boolean = aiTutorChatWebView.userInfo.isPro()
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.acceptCookie()
            cookieManager.setAcceptThirdPartyCookies(aiTutorChatWebView.viewBinding.webView, true)
            // The access token and user id are set only when the host is an app host. The language
            // and pro status are set for any URL.
            if (isAppHost(aiTutorChatWebView.initialUrl)) {
                cookieManager.setCookie(
                    domain,
                    "accessToken=" + aiTutorChatWebView.getCoreAuthCenter().getAccessToken()
                )
                cookieManager.setCookie(domain, "userId=" + aiTutorChatWebView.userInfo.userId)
            }
            cookieManager.setCookie(domain, "lang=" + aiTutorChatWebView.userInfo.language)
            cookieManager.setCookie(domain, "isPro=$isPro")
            val cookie = cookieManager.getCookie(aiTutorChatWebView.initialUrl)
            aiTutorChatWebView.className
            TextUtils.isEmpty(cookie)
        }

        private fun isAppHost(url: String): Boolean {
            val host = Uri.parse(url).host?.lowercase() ?: return false
            return host == "lingoapp.example" || host.endsWith(".lingoapp.example")
        }
    }
}
