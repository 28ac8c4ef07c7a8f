package webclient

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.midalia.core.view.webview.CoreYouTubeLoginWebView

/**
 * Watches the sign-in pages: once they hand back to YouTube, the user is signed in.
 */
class LoginWebViewClient(private val loginView: CoreYouTubeLoginWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val host = url?.let { Uri.parse(it).host } ?: return
        if (host == "youtube.com" || host.endsWith(".youtube.com")) {
            loginView.onLoginSuccessListener?.invoke()
        }
    }
}
