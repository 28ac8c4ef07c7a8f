package textplayer

import android.media.AudioManager
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import com.midalia.core.view.player.CoreTextPlayer
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

/** The clip played to its end: the player shows paused and tells its listeners. */
class CompletionListener(private val mediaPlayer: MediaPlayer, private val player: CoreTextPlayer<*>) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        player.cancelTimer()
        player.abandonAudioFocus()
        player.playState = CoreTextPlayer.PlayState.Paused
        player.playCompletedListener?.invoke()
        player.onPlaybackCompleted()
    }
}

/** A clip that fails is reset and the failure handled here (no completion follows). */
class ErrorListener(private val mediaPlayer: MediaPlayer) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        mp.reset()
        return true
    }
}

/** The clip is ready: the player is loaded, tells its listeners and plays it with auto play on. */
class PreparedListener(private val mediaPlayer: MediaPlayer, private val player: CoreTextPlayer<*>) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        player.setPrepared(true)
        player.networkState = CoreTextPlayer.NetworkState.Loaded
        player.preparedListener?.invoke()
        player.onPlayerReady()
        if (player.autoPlay) player.togglePlayback()
    }
}

/** Ends a segment's playback once its duration (milliseconds, one tick each) has passed. */
class SegmentConsumer(private val duration: Int, private val player: CoreTextPlayer<*>) : Consumer<Long> {
    override fun accept(tick: Long) {
        if (tick >= duration) player.pause()
    }
}

/** Any loss of audio focus pauses the player. */
class AudioFocusListener(private val player: CoreTextPlayer<*>) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) player.pause()
    }
}

/** Speech is ready once the engine starts and speaks the locale (US English when none). */
class TtsInitListener(private val player: CoreTextPlayer<*>, private val locale: Locale?) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        val result = if (status == TextToSpeech.SUCCESS) player.tts?.setLanguage(locale ?: Locale.US) else null
        player.ttsReady = result != null && result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED
    }
}
