/*
 * Answers a web page's permission requests for the InternalWebView it wraps, acting only on
 * microphone capture. If RECORD_AUDIO is already held the request is granted at once; otherwise
 * the user is asked through RxPermissions and the outcome goes to CallbackDispatcher built with
 * branch 0 and the request. Requested resources other than audio capture get no answer from this
 * method.
 */
package app.callbacks

import android.Manifest
import android.annotation.TargetApi
import android.os.Build
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import io.reactivex.internal.functions.Functions
import com.tbruyelle.rxpermissions2.RxPermissions
import app.ui2.findHost
import org.garratra.mvvm.view.InternalWebView

class InternalWebChromeClient(val webView: InternalWebView) : WebChromeClient() {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onPermissionRequest(request: PermissionRequest) {
        for (permission in request.resources) {
            when (permission) {
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                    with (webView) {
                        // findHost()!! throws if the web view has no host.
                        val state = RxPermissions(findHost()!!)
                        if (state.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            // Only audio capture is granted, even when the page listed other
                            // resources as well.
                            request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                        } else {
                            // The subscription is registered with the host through addDisposable;
                            // errors go to RxJava's ON_ERROR_MISSING handler.
                            findHost()!!.addDisposable(
                                state.request(Manifest.permission.RECORD_AUDIO)
                                    .subscribe(
                                        CallbackDispatcher(0, request),
                                        Functions.ON_ERROR_MISSING,
                                        Functions.EMPTY_ACTION
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}
