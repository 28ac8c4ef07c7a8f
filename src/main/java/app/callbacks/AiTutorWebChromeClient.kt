/*
 * Answers a web page's request for media access in the AI tutor chat view, and acts only on audio
 * capture. If the app already holds RECORD_AUDIO, the request is granted at once. Otherwise
 * RxPermissions asks the user, and a kind 0 CallbackDispatcher grants or denies the WebView
 * request when the result arrives. That subscription is added to the host's disposables.
 */
package app.callbacks

import android.Manifest
import android.annotation.TargetApi
import android.os.Build
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.tbruyelle.rxpermissions2.RxPermissions
import app.ui2.findHost
import io.reactivex.internal.functions.Functions
import org.garratra.mvvm.view.AiTutorChatWebView

class AiTutorWebChromeClient(val webView: AiTutorChatWebView) : WebChromeClient() {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onPermissionRequest(request: PermissionRequest) {
        for (p in request.resources) {
            if (p == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                // findHost must return a host here; the !! throws NullPointerException otherwise.
                val permissionHelper = RxPermissions(webView.findHost()!!)
                if (permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    // This grants only audio capture, not the other resources in the request.
                    request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                } else {
                    val host = webView.findHost()!!
                    val subscription = permissionHelper.requestEach(Manifest.permission.RECORD_AUDIO).subscribe(
                        CallbackDispatcher(0, request),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION
                    )
                    host.addDisposable(subscription)
                }
            }
        }
    }
}
