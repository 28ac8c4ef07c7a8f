package app.seldatix

import app.base.ApiRequest
import app.media.AudioSourcePlayer
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

/**
 * kind decides the handling, and target must match it: QuestionLoader for 0, AudioSourcePlayer for
 * 1, ApiRequest for any other kind.
 */
class ResultFieldSetter(
    val kind: Int,
    val target: Any
) : Consumer<Any> {

    // Kind 1 updates the audio player's remaining time; every other kind stores the subscription on its request.
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                // A value or target of the wrong type throws ClassCastException.
                val disposable = it as Subscription
                (target as QuestionLoader).subscription = disposable
            }

            1 -> {
                (it as Number).toLong()
                val audioSourceItem = target as AudioSourcePlayer
                // The isPlaying and player checks and the seek all run under lock as one step.
                synchronized(audioSourceItem.lock) {
                    if (audioSourceItem.isPlaying) {
                        val player = audioSourceItem.player
                        // While playing without a player, nothing is seeked.
                        if (player != null) {
                            val currentPosition = player.currentPosition
                            audioSourceItem.player!!.duration
                            // Seeks to total minus current position. For example, a total of 60000
                            // ms at position 15000 ms seeks to 45000.
                            audioSourceItem.seekTo(
                                audioSourceItem.getTotalDurationInMillisecond() - currentPosition
                            )
                        }
                    }
                }
            }

            2 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            3 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            4 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            5 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            6 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            7 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            8 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            else -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }
        }
    }
}
