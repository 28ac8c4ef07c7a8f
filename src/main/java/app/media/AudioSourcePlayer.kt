package app.media

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import app.base.CoreView
import java.util.Locale

/**
 * A play button for one piece of audio: the mp3 at mediaUrl, or, without one, the text spoken by
 * text-to-speech. A tap on the click action view plays or pauses it; the subclass draws the
 * loading and playing states it is told.
 */
abstract class AudioSourcePlayer<T : ViewBinding>(context: Context?, attrs: AttributeSet?) : CoreView<T>(context!!, attrs), PlayerCallback {

    // In this order: the quiz players show their icons by the state's position (Failed last: retry).
    enum class NetworkState { None, Loading, Loaded, TTS, Failed }

    enum class PlayState { Play, Paused }

    // The sentence playlist sets both back to idle and paused before it loads the next sentence.
    @set:JvmName("assignNetworkState")
    var networkState = NetworkState.None
    @set:JvmName("assignPlayState")
    var playState = PlayState.Paused

    @set:JvmName("mediaUrlValue")
    var mediaUrl: String? = null
        set(value) {
            if (field != value) release()
            field = value
            if (autoLoad && !value.isNullOrEmpty()) { play(); startOnPrepared = false }
        }

    private var text: String? = null
    private var locale: Locale = Locale.US
    private var enableTts = true
    @set:JvmName("autoPlayValue")
    var autoPlay = true
    private var mediaPlayer: MediaPlayer? = null
    private var tts: TextToSpeech? = null
    @set:JvmName("onPlayStateChangedListenerValue")
    var onPlayStateChangedListener: ((isPlaying: Boolean) -> Unit)? = null

    /** Told of a tap on the click action view, before it plays or pauses. */
    @set:JvmName("onActionClickListenerValue")
    var onActionClickListener: (() -> Unit)? = null
    private var actionClickInstead: (() -> Unit)? = null
    @get:JvmName("playerHandler")
    val handler = Handler(Looper.getMainLooper())

    /** Runs when the clip or the spoken text has played to its end. */
    var onCompleted: (() -> Unit)? = null
    var onPlayCompletedListener: (() -> Unit)?
        get() = onCompleted
        set(value) { onCompleted = value }

    abstract fun getClickActionView(): View
    abstract override fun onNetworkStateChanged(networkState: NetworkState)
    abstract override fun onPlayStateChanged(playState: PlayState)
    open fun onAttachListeners() {}
    open fun onDetachListeners() {}
    open fun onResetState() {}
    open fun onReleaseResources() {}
    override fun onProgressChanged(progress: Int) {}
    open fun isSeekable(): Boolean = false

    // The recording players' side: the clip's hooks, its length and position, and the slider's drag.
    open fun onPlayStarted() {}
    open fun onPlayStopped() {}
    open fun onPlayFinished() {}
    open fun onPlayReset() {}
    /** A shared text player's clip ended on this row, as the row's own player ending does. */
    override fun onFinished() = onPlayFinished()
    override fun onPaused() = onPlayFinished()
    open fun isAutoPlayEnabled(): Boolean = autoPlay
    /** Setting mediaUrl loads it at once (and plays it when autoplay is on). */
    @set:JvmName("autoLoadValue")
    var autoLoad = false
    fun setAutoLoad(enable: Boolean) { autoLoad = enable }
    private var onPreparedListener: (() -> Unit)? = null
    private var startOnPrepared = false
    val isPrepared: Boolean get() = mediaPlayer != null && networkState == NetworkState.Loaded
    fun setOnPreparedListener(action: () -> Unit) { onPreparedListener = action }
    fun getTotalDurationInMillisecond(): Int = if (isPrepared) mediaPlayer!!.duration else 0
    fun seekTo(position: Int) { if (isPrepared) mediaPlayer!!.seekTo(position) }
    val currentPosition: Int get() = if (isPrepared) mediaPlayer!!.currentPosition else 0
    // While playing, the subclass is told the position (ms) a few times a second.
    private val progressTicker: Runnable = object : Runnable {
        override fun run() {
            if (!isPlaying()) return
            onProgressChanged(currentPosition)
            handler.postDelayed(this, 200L)
        }
    }
    /** The slider is being dragged: the clip holds still until the drag ends. */
    fun notifyDragStarted() = pause()
    /** The drag ended where the clip was sought to: it plays on from there. */
    fun notifySeekCompleted() {
        if (isPrepared) { mediaPlayer!!.start(); setPlayState(PlayState.Play) }
    }
    fun formatTime(millis: Int): String = String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60)

    override fun onClick() {}
    override fun onLongClick() {}
    override fun onSwipe() {}
    override fun onScroll() {}
    override fun onEnd() {}

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    fun setEnableTts(enable: Boolean) { enableTts = enable }
    fun setAutoPlay(enable: Boolean) { autoPlay = enable }

    /** The text to speak when there is no mp3, in the given accent. */
    fun setText(text: String, locale: Locale) {
        if (this.text != text || this.locale != locale) release()
        this.text = text
        this.locale = locale
    }

    // The names the quiz views set the audio by.
    fun setSpeechText(text: String, locale: Locale) = setText(text, locale)
    fun setTextWithLocale(text: String, locale: Locale) = setText(text, locale)
    fun setLocalizedText(text: String, locale: Locale) = setText(text, locale)
    fun setMediaUrl(url: String?) { mediaUrl = url }
    open fun reset() = release()

    /** A tap on the play button runs this instead of playing here (a list row plays through its adapter's player). */
    fun setOnActionClickListener(action: () -> Unit) {
        actionClickInstead = action
    }

    fun setOnPlayStateChangedListener(action: (isPlaying: Boolean) -> Unit) {
        onPlayStateChangedListener = action
    }

    fun setNetworkState(state: NetworkState) {
        networkState = state
        onNetworkStateChanged(state)
        if (state == NetworkState.Failed) onPlayFailed?.invoke()
    }

    fun setPlayState(state: PlayState) {
        if (playState == state) return onPlayStateChanged(state)
        playState = state
        onPlayStateChanged(state)
        if (state == PlayState.Play) onPlayStarted() else onPlayStopped()
        handler.removeCallbacks(progressTicker)
        if (state == PlayState.Play) handler.post(progressTicker)
        onPlayStateChangedListener?.invoke(state == PlayState.Play)
    }

    fun isPlaying(): Boolean = playState == PlayState.Play

    // The caption players' names: the clip's and the speech's own states, and their listeners.
    private var onPlayFailed: (() -> Unit)? = null
    fun setOnPlayFailedListener(action: () -> Unit) { onPlayFailed = action }
    @JvmName("playCompletedListenerOf")
    fun setOnPlayCompletedListener(action: () -> Unit) { onCompleted = action }
    fun isPaused(): Boolean = playState == PlayState.Paused
    fun isStopped(): Boolean = networkState == NetworkState.None
    fun isMediaPlaying(): Boolean = mediaPlayer?.isPlaying == true
    fun isSpeaking(): Boolean = tts?.isSpeaking == true
    fun stopTts() { tts?.stop(); setPlayState(PlayState.Paused) }
    fun initTts(text: String, locale: Locale) = setText(text, locale)
    fun playOrLoad() = play()

    /** Plays from the start, or pauses while playing. */
    fun play() {
        if (isPlaying()) return pause()
        val url = mediaUrl
        if (!url.isNullOrEmpty()) playMedia(url) else speak()
    }

    fun pause() {
        mediaPlayer?.takeIf { it.isPlaying }?.pause()
        tts?.stop()
        setPlayState(PlayState.Paused)
    }

    fun release() {
        onResetState()
        onPlayReset()
        mediaPlayer?.release()
        mediaPlayer = null
        tts?.stop()
        if (playState == PlayState.Play) setPlayState(PlayState.Paused)
        if (networkState != NetworkState.None) setNetworkState(NetworkState.None)
    }

    private fun playMedia(url: String) {
        mediaPlayer?.let { player ->
            if (networkState == NetworkState.Loaded) {
                player.seekTo(0)
                player.start()
                setPlayState(PlayState.Play)
            }
            return
        }
        val player = MediaPlayer()
        mediaPlayer = player
        startOnPrepared = true
        setNetworkState(NetworkState.Loading)
        player.setOnPreparedListener {
            setNetworkState(NetworkState.Loaded)
            onPreparedListener?.invoke()
            if (isAutoPlayEnabled() || isPlaying() || startOnPrepared) {
                it.start()
                setPlayState(PlayState.Play)
            }
        }
        player.setOnCompletionListener { setPlayState(PlayState.Paused); onPlayFinished(); onCompleted?.invoke() }
        player.setOnErrorListener { _, _, _ ->
            mediaPlayer = null
            player.release()
            // Without its mp3 the text is still spoken where text-to-speech may stand in.
            if (enableTts && !text.isNullOrEmpty()) speak() else setNetworkState(NetworkState.Failed)
            true
        }
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            mediaPlayer = null
            player.release()
            setNetworkState(NetworkState.Failed)
        }
    }

    private fun speak() {
        val spoken = text
        if (!enableTts || spoken.isNullOrEmpty()) return setNetworkState(NetworkState.Failed)
        val engine = tts
        if (engine == null) {
            setNetworkState(NetworkState.Loading)
            tts = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) speak() else setNetworkState(NetworkState.Failed)
            }
            return
        }
        engine.language = locale
        setNetworkState(NetworkState.TTS)
        engine.setOnUtteranceProgressListener(TtsUtteranceListener(this))
        engine.speak(spoken, TextToSpeech.QUEUE_FLUSH, null, "audioSourcePlayer")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getClickActionView().setOnClickListener { onActionClickListener?.invoke(); actionClickInstead?.invoke() ?: play() }
        onAttachListeners()
    }

    override fun onDetachedFromWindow() {
        onDetachListeners()
        release()
        tts?.shutdown()
        tts = null
        onReleaseResources()
        super.onDetachedFromWindow()
    }
}
