package app.deeplink

import android.app.Activity
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * The quizzes' answer sounds: a short tone for a right answer and another for a wrong one, on the
 * screen's media volume.
 */
class AudioCenter(activity: Activity) {

    enum class Sound(val tone: Int) { AnswerCorrect(ToneGenerator.TONE_PROP_ACK), AnswerWrong(ToneGenerator.TONE_PROP_NACK) }

    private var generator: ToneGenerator? = null

    init {
        activity.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    fun play(sound: Sound) {
        val tones = generator ?: ToneGenerator(AudioManager.STREAM_MUSIC, 80).also { generator = it }
        tones.startTone(sound.tone, 200)
    }

    fun playSound(sound: Sound) = play(sound)

    fun pauseAudio() {
        generator?.stopTone()
    }

    fun release() {
        generator?.release()
        generator = null
    }
}
