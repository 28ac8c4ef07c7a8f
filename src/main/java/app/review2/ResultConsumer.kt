package app.review2

import android.view.View
import Yb.AuthState
import app.fetching.DataFetchState
import app.loading.DataLoadState
import video.view.VideoPlayerView
import app.ui2.findActivity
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
                val authState = result as AuthState
                val self = target as ReviewQuestionState
                self.authState = authState
            }
            1 -> {
                val authState = result as AuthState
                val self = target as DataLoadState
                self.authState = authState
            }
            2 -> {
                (result as Number).toLong()
                val player = target as VideoPlayerView
                // A tick is counted only while the host activity is resumed and the player is
                // visible. findActivity must return an activity here, or the !! throws.
                if (findActivity(player)!!.resumed && player.getVisibility() == View.VISIBLE) {
                    player.viewAliveDuration = player.viewAliveDuration + 1
                    player.viewAliveDuration
                    player.onAliveTick()
                }
            }
            else -> {
                val authState = result as AuthState
                val self = target as DataFetchState
                self.authState = authState
            }
        }
    }
}
