package app.review2

import android.view.View
import androidx.lifecycle.Lifecycle
import app.base.ApiRequest
import org.reactivestreams.Subscription
import video.view.VideoPlayerView
import app.ui2.findHost
import io.reactivex.functions.Consumer

// Shared callback; kind selects which target is updated.
class ResultConsumer(val kind: Int, val target: Any) : Consumer<Any> {
    /**
     * kind selects both the expected result type and the target type. A kind paired with the wrong
     * objects throws ClassCastException.
     */
    override fun accept(result: Any) {
        when (kind) {
            0 -> {
                val authState = result as Subscription
                val self = target as ReviewQuestionState
                self.subscription = authState
            }
            1 -> {
                val authState = result as Subscription
                val self = target as ApiRequest<*>
                self.subscription = authState
            }
            2 -> {
                (result as Number).toLong()
                val player = target as VideoPlayerView<*>
                // A tick is counted only while the host activity is resumed and the player is
                // visible. findHost must find the host activity here, or the !! throws.
                if (player.findHost()!!.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && player.visibility == View.VISIBLE) {
                    player.viewAliveDuration = player.viewAliveDuration + 1
                    player.viewAliveDuration
                    player.onAliveTick()
                }
            }
            else -> {
                val authState = result as Subscription
                val self = target as ApiRequest<*>
                self.subscription = authState
            }
        }
    }
}
