/*
 * Adapts RxJava Consumer callbacks into actions on a target picked by an integer kind. Kind 0
 * receives a permission result and answers a WebView PermissionRequest. Every other kind receives
 * a Subscription and stores it on a request or store object. Kind and target are fixed at
 * construction, and the target's type must match the kind or the casts throw ClassCastException.
 */
package app.callbacks

import android.webkit.PermissionRequest
import org.reactivestreams.Subscription
import app.feed.BookmarkCommand
import com.tbruyelle.rxpermissions2.Permission
import app.profile.ProfileRequest
import app.shorts.SetLikeRequest
import app.user.HeroAccessStore
import io.reactivex.functions.Consumer

class CallbackDispatcher(val kind: Int, val target: Any?) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            // value is a Permission, and target is the WebView PermissionRequest to answer.
            0 -> {
                var state = value as Permission
                var req = target as PermissionRequest
                // Only a granted result grants, and only audio capture; a denied result denies the
                // request whether or not a rationale should be shown.
                if (state.granted) {
                    req.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                } else {
                    if (state.shouldShowRequestPermissionRationale) {
                        req.deny()
                    } else {
                        req.deny()
                    }
                }
            }
            // Kinds 1 to 3 and the default store the received Subscription in the target's
            // subscription field.
            1 -> {
                val authState = value as Subscription
                (target as SetLikeRequest).subscription = authState
            }
            2 -> {
                val authState = value as Subscription
                (target as ProfileRequest).subscription = authState
            }
            3 -> {
                val authState = value as Subscription
                (target as HeroAccessStore).subscription = authState
            }
            else -> {
                val authState = value as Subscription
                (target as BookmarkCommand).subscription = authState
            }
        }

    }
}
