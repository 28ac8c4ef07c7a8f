/*
 * Forwards speech events to an AudioSourcePlayer: a start sets Play through its handler, a finish
 * posts a UiTaskRunnable and calls onCompleted, and errors are ignored.
 */
package app.media

import android.speech.tts.UtteranceProgressListener
import app.tasks.UiTaskRunnable

class TtsUtteranceListener(private val owner: AudioSourcePlayer<*>) :
    UtteranceProgressListener() {

    override fun onStart(s: String?) {
        owner.handler.post { owner.setPlayState(AudioSourcePlayer.PlayState.Play) }
    }

    override fun onError(s: String?) {
    }

    override fun onDone(s: String?) {
        owner.handler.post(UiTaskRunnable(1, owner))
        owner.onCompleted?.invoke()
    }
}
