/*
 * WebView that turns on JavaScript, installs a LoginWebViewClient bound to itself, and loads an
 * account sign-in page that continues to YouTube.
 */
package com.midalia.core.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import webclient.LoginWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class CoreYouTubeLoginWebView(context: Context, attr: AttributeSet?) : WebView(context, attr, 0){
    var onLoginSuccessListener: (() -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        webViewClient = LoginWebViewClient(this)

        // Loading starts inside init, before any caller can assign onLoginSuccessListener.
        loadUrl("https://accounts.google.com/ServiceLogin?continue=https://www.youtube.com")
    }
}
