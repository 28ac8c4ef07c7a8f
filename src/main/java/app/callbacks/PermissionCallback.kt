/*
 * Dispatches one Consumer to many jobs through the integer branch set at construction, each branch
 * casting the emitted value and the captured object to what it expects. Branch 0 answers a WebView
 * PermissionRequest from an RxPermissions result, branch 1 counts emissions, branch 4 passes the
 * captured string to a weakly held TextCallback, and branch 6 refreshes a dialog title. The
 * remaining branches store the emitted Subscription, imported as AuthState, in the captured
 * holder's authState property. Any branch above 8 falls to the SendInquiryViewModel case, and a
 * mismatched value throws ClassCastException.
 */
package app.callbacks

import android.webkit.PermissionRequest
import app.base.BaseActivity
import app.caption.CaptionViewModel
import app.dialog.CefrDescriptionDialog
import inquiry2.SendInquiryViewModel
import app.listeners.TextCallback
import org.reactivestreams.Subscription as AuthState
import com.tbruyelle.rxpermissions2.Permission as PermissionState
import app.reactive.Consumer
import app.review.ReviewViewModel
import app.status.UserStatus
import app.user.AuthUserProfileStore
import app.course.CourseState
import java.lang.ref.WeakReference

class PermissionCallback(val branch: Int, val captured: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (branch) {
            0 -> {
                val state = value as PermissionState
                val request = captured as PermissionRequest

                with(state) {
                    // A grant covers only audio capture, whatever resources the request listed.
                    if (granted) {
                        request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                    } else {
                        if (shouldShowRationale) {
                            request.deny()
                        } else {
                            request.deny()
                        }
                    }
                }
            }
            // The emitted number is ignored; each emission adds exactly one to aliveDurationCount,
            // so the count equals the number of emissions.
            1 -> {
                (value as Number).run {
                    (captured as BaseActivity).aliveDurationCount++
                }
                Unit
            }
            2 -> {
                // The cast alone checks the type; value is then smart-cast to AuthState for the
                // assignment.
                value as AuthState
                (captured as ReviewViewModel).authState = value
                Unit
            }
            3 -> {
                (value as AuthState).run {
                    (captured as CourseState).authState = this
                }
            }
            4 -> {
                // If the referent has been collected or is not set, the string is dropped without
                // error.
                val reference = value as WeakReference<*>
                (reference.get() as TextCallback?)?.onText(captured as String)
            }
            5 -> {
                (value as AuthState).run {
                    (captured as CaptionViewModel).authState = this
                }
            }
            6 -> {
                (value as Number).run {
                    (captured as CefrDescriptionDialog).run {
                        val titles = viewPagerManager.titles
                        val currentItem = binding.closeIconText.currentItem
                        // An index at or past the end of titles, for example 3 with three titles,
                        // clears the title instead of throwing.
                        binding.titleText.text = if (currentItem < titles.size) titles[currentItem] else null
                    }
                }
            }
            7 -> {
                (value as AuthState).run {
                    (captured as UserStatus).authState = this
                }
            }
            8 -> {
                (value as AuthState).run {
                    (captured as AuthUserProfileStore).authState = this
                }
            }
            else -> {
                (value as AuthState).run {
                    (captured as SendInquiryViewModel).authState = this
                }
            }
        }
    }
}
