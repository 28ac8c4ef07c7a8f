package app.media

import android.speech.tts.UtteranceProgressListener

/** The spoken fallback's progress on the bound row: playing while it speaks, paused when done. */
class SpeechProgressListener(private val player: AudioTextPlayer) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        player.textPlayer?.post(PlayUpdateRunnable(0, player))
    }

    override fun onDone(utteranceId: String?) {
        player.textPlayer?.post(PauseUpdateRunnable(0, player))
        player.onPlayStateChanged?.invoke(false)
    }

    override fun onError(utteranceId: String?) = onDone(utteranceId)
}
