/*
 * Pairs a kind code with one object and, when invoked with no arguments, runs the action that code
 * selects on that object. Kinds 0 to 3 each expect a particular payload type, and every other kind
 * is treated as the referral dialog, so a mismatched kind and payload fails with
 * ClassCastException at invoke time.
 */
package app.player

import android.os.RemoteException
import app.account.ReferralWithAccountDialog
import app.captionlist.CaptionList
import k5.u588
import k5.u781
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.view.payment.PaymentFragment
import source.Source

class PlayerDispatchTask(
    val kind: Int,
    val payload: Any
) : Lambda<Any>(0), Function0<Any> {

    // Runs the action selected by kind on the payload this task was created with.
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val player = payload as YouTubePlayerImpl
                // Nothing happens unless the player is both ready and playing, and any Exception
                // raised inside is dropped by the empty outer catch.
                if (player.playerReady && player.isPlaying) {
                    try {
                        val youTubePlayer = player.youTubePlayer
                        if (youTubePlayer != null) {
                            val bridge = youTubePlayer as u781
                            try {
                                bridge.Ԩ.a()
                            } catch (e: RemoteException) {
                                throw u588(e)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                Unit
            }

            1 -> {
                val caption = payload as CaptionList
                // When onClick is null nothing runs, and this branch still returns Unit.
                caption.onClick?.invoke()
                Unit
            }

            2 -> {
                val paymentFragment = payload as PaymentFragment
                paymentFragment.courseGuideDialog.refresh()
                Unit
            }

            3 -> {
                // Unlike every other branch, this one returns the result of Source.Handle rather
                // than Unit.
                Source.Handle<Any?>(payload as Source)
            }

            else -> {
                // Any kind other than 0, 1, 2 or 3, such as 4 or -1, lands here.
                val dialog = payload as ReferralWithAccountDialog
                dialog.refreshReferral()
                Unit
            }
        }
    }
}
