/*
 * Compares each Long it receives with triggerValue; once reached, and while progressTimer is set
 * and its ԯ() returns false, it passes the timer to W8.u528.Ԩ, rewinds the paused MediaPlayer to
 * 0, posts a MainThreadTask and reports pause and completion.
 */
package app.media

import app.callbacks.MainThreadTask

class PositionTriggerListener<T : AdapterAudioItem>(
    private val triggerValue: Int,
    private val player: AudioSourcePlayer<T>
) : V8.u52a<Long> {
    override fun Ԩ(it: Long) {
        if (it >= triggerValue) {
            if (player.progressTimer != null && !player.progressTimer!!.ԯ()) {
                player.progressTimer?.let { timer -> W8.u528.Ԩ(timer) }

                player.mediaPlayer?.pause()
                player.mediaPlayer?.seekTo(0)
                player.handler.post(MainThreadTask(2, player))
                player.onPaused()

                player.onCompleted?.invoke()
            }
        }
    }
}
