/*
 * Abstract view that plays an audio clip from a local file or URL through MediaPlayer, or reads
 * its text aloud with TextToSpeech when neither source is set. A click on the action view is
 * routed by networkState: None, TTS and Failed call playOrLoad, Loaded toggles playback, and
 * Loading is ignored. The media player and its prepared flag are handled under a shared lock, and
 * playState changes are posted to a handler so that its listeners run on that handler's thread. A
 * lifecycle observer pauses on pause and releases everything on destroy, and with onlyFrame set
 * from the attributes many operations return at once.
 */
package com.midalia.core.view.player

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.CoreView
import baseview.StateObserver
import helper.ErrorConsumer
import helper.PlayerLifecycleHelper
import org.garratra.util.ViewUtils
import app.ui2.throttleClicksDefault
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.garratra.midalia.R.styleable as Styleables
import textplayer.AudioFocusListener
import textplayer.CompletionListener
import textplayer.ErrorListener
import textplayer.PreparedListener
import textplayer.SegmentConsumer
import textplayer.TextPlayerContract
import textplayer.TtsInitListener
import timer.TimerConsumer
import viewmodel.PlayerViewModel

abstract class CoreTextPlayer<T : ViewBinding>(context: Context, attrs: AttributeSet?) : CoreView<T>(context, attrs, 0), TextPlayerContract {
    /**
     * Assigned in initViewModel only when onlyFrame is false; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PlayerViewModel

    /** The view's attributes of the given styleable, or null without attributes. */
    fun obtainAttributes(styleable: IntArray): android.content.res.TypedArray? = obtainStyledAttrs(styleable)

    /**
     * Replaced by initTts, which shuts down the previous engine first; stopped and shut down when
     * the lifecycle is destroyed.
     */
    @JvmField
    var tts: TextToSpeech? = null

    /**
     * Created in setDataSource and set to null by releasePlayer; most reads and writes happen
     * under lock.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var audioManager: AudioManager? = null

    @JvmField
    var text: String? = null

    /**
     * One-second countdown from startCountdown; startCountdown returns while an undisposed one
     * exists, so at most one runs.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Segment watch from playFromPosition; the previous watch is disposed before a new one is
     * stored.
     */
    private var seekDisposable: Disposable? = null
    private var actionClickListener: (() -> Unit)? = null
    private var playStateListener: ((Boolean) -> Unit)? = null

    @JvmField
    var playCompletedListener: (() -> Unit)? = null

    @JvmField
    var playFailedListener: (() -> Unit)? = null

    @JvmField
    var preparedListener: (() -> Unit)? = null

    @JvmField
    var ttsReady: Boolean = false
    /**
     * Keeps focus calls idempotent: requestAudioFocus is skipped while true, abandonAudioFocus
     * while false; it is cleared only when abandoning succeeds.
     */
    private var audioFocusGranted: Boolean = false

    /**
     * Read from attribute index 0 in loadAttributes; when true, this view acts as a frame only and
     * skips playback, speech and state observation.
     */
    var onlyFrame: Boolean = false

    /**
     * 是否準備好播放了
     */
    @JvmField
    var prepared = false

    var enableTts = true

    /**
     * setMediaUrl stores null as an empty string; a non-empty url makes playOrLoad load through
     * the view model.
     */
    var url: String = ""
        private set

    var filePath: String = ""
        private set

    /**
     * 0 without a player; e.g. position 30000 of duration 120000 gives 0.25.
     */
    val playingPercentageFromStart: Float
        get() {
            if (totalDurationInMillisecond < 0) return 0f
            val currentPosition = mediaPlayer?.currentPosition ?: return 0f
            return currentPosition / totalDurationInMillisecond.toFloat()
        }

    /**
     * [getPlayingPercentageToEnd]
     */
    val playingPercentageToEnd: Float
        get() {
            if (totalDurationInMillisecond < 0) return 0f
            val currentPosition = mediaPlayer?.currentPosition ?: return 0f
            return (totalDurationInMillisecond - currentPosition) / totalDurationInMillisecond.toFloat()
        }

    val totalDurationInMillisecond: Int
        get() = mediaPlayer?.duration ?: 0

    val currentPositionInMillisecond: Int
        get() = mediaPlayer?.currentPosition ?: 0

    /**
     * 是否自動播放
     */
    var autoPlay: Boolean = true

    /**
     * 是否自動載入
     */
    var autoLoad: Boolean = false

    private val audioFocusListener = AudioFocusListener(this)
    private val lock: Any = Any()

    /**
     * Assigning the current value again is ignored, so onNetworkStateChanged runs only on a real
     * change.
     */
    var networkState: NetworkState = NetworkState.None
        set(value) {
            if (field == value) return
            field = value
            onNetworkStateChanged(value)
        }

    /**
     * The listener gets true only for Play; writes come through handler.post, so listeners run on
     * the handler's thread.
     */
    var playState: PlayState = PlayState.Paused
        set(value) {
            if (field == value) return
            field = value
            onPlayStateChanged(field)
            playStateListener?.invoke(value == PlayState.Play)
        }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * With onlyFrame set, both pause and destroy are skipped. Destroy releases the player before
     * the speech engine is stopped and shut down, and exceptions from those calls are ignored so
     * the teardown finishes.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (onlyFrame) return

                releasePlayer()
                ttsReady = false

                listOf(tts).forEach {
                    try {
                        it?.stop()
                        it?.shutdown()
                    } catch (e: Exception) {
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                if (onlyFrame) return

                // pause only touches the media player and focus, so speech is stopped separately.
                pause()
                stopTts()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() = Unit
        }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view.
     */
    private val handler = Handler()
    /**
     * Goes through performClick, so it takes the same throttled path as a tap on the action view.
     */
    fun clickAction() {
        if (onlyFrame) return

        getClickActionView()?.performClick()
    }
    /**
     * Subclasses may pick another view; returning null disables both bindActionClick and
     * clickAction.
     */
    open fun getClickActionView(): View? = actionButton

    /**
     * [setDataSource]
     */
    fun setDataSource(filePath: String) {
        this.filePath = filePath

        releasePlayer()

        synchronized(lock) {
            mediaPlayer = MediaPlayer().apply {
                // Error Listener
                setOnErrorListener(ErrorListener(this))
                // Completion Listener
                setOnCompletionListener(CompletionListener(this, this@CoreTextPlayer))
                // Prepared Listener
                setOnPreparedListener(PreparedListener(this, this@CoreTextPlayer))
            }

            PlayerLifecycleHelper.attach(this@CoreTextPlayer)

            // Set the media player data source.
            mediaPlayer!!.setDataSource(filePath)

            // Prepare media player.
            mediaPlayer!!.prepareAsync()
        }
    }

    /**
     * [setMediaUrl]
     */
    fun setMediaUrl(url: String?) {
        // Resetting to None makes the next click call playOrLoad; with autoLoad the URL is loaded
        // at once, even when it is empty.
        releasePlayer()
        networkState = NetworkState.None
        this.url = url ?: ""

        if (autoLoad) {
            viewModel.loadUrl(this.url)
        }
    }

    /**
     * NewInstanceFactory.create builds a new instance on each call, not kept in any
     * ViewModelStore, so each view gets its own.
     */
    override fun initViewModel() {
        if (onlyFrame) return
        viewModel = ViewModelProvider.NewInstanceFactory().create(PlayerViewModel::class.java)
    }

    /**
     * liveSource is observed only when the view has a lifecycle owner; without one no state
     * updates arrive.
     */
    override fun observeState() {
        if (onlyFrame) return
        ViewUtils.getLifecycleOwner(this@CoreTextPlayer)?.let {
            viewModel.liveSource.observe(it, StateObserver(this@CoreTextPlayer, 1))
        }
    }

    /**
     * Stops both timers, releases the player and stops speech; None makes the next click call
     * playOrLoad again.
     */
    override fun reset() {
        networkState = NetworkState.None
        clearTimers()
        clearResources()
    }

    /**
     * Attributes are loaded before the base handling so that onlyFrame is already known.
     */
    override fun onViewAttached(view: View) {
        loadAttributes()

        super.onViewAttached(view)
    }

    // Get a reference to the device's audio manager.
    // Request audio focus for playback.
    fun requestAudioFocus() {
        if (audioManager == null) {
            audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        if (audioFocusGranted) {
            // do nothing.
            return
        }
        val result = audioManager!!.requestAudioFocus(
            audioFocusListener,
            // Use the music stream.
            AudioManager.STREAM_MUSIC,
            // Request permanent focus.
            AudioManager.AUDIOFOCUS_GAIN
        )
        audioFocusGranted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        if (audioFocusGranted) {
            PlayerLifecycleHelper.attach(this@CoreTextPlayer)
        } else {
            PlayerLifecycleHelper.attach(this@CoreTextPlayer)
        }
    }

    /**
     * Returns without a grant or a manager; if abandoning is not granted, the flag stays set and
     * the next call tries again.
     */
    fun abandonAudioFocus() {
        if (!audioFocusGranted) {
            return
        }
        if (audioManager == null) {
            return
        }
        val abandonAudioFocus = audioManager!!.abandonAudioFocus(audioFocusListener)
        if (abandonAudioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusGranted = false
        }
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss when there are hours.
     */
    fun formatTime(millisecond: Int): String {
        val totalSeconds = millisecond / 1000
        val hours = totalSeconds / 60 / 60
        val remainder = totalSeconds - hours * 3600
        val minutes = remainder / 60
        val seconds = remainder - minutes * 60
        return if (hours != 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    // init TTS
    fun initTts(text: String, locale: Locale?) {
        if (onlyFrame) return
        this.text = text
        this.ttsReady = false
        if (tts != null) {
            try {
                tts!!.stop()
                tts!!.shutdown()
            } catch (e: Exception) {
            }
        }
        tts = TextToSpeech(application, TtsInitListener(this@CoreTextPlayer, locale))
    }

    /**
     * Checks run in order; e.g. with enableTts false the result is false whatever the engine or
     * text.
     */
    fun canSpeak(): Boolean {
        return when {
            onlyFrame -> false
            !enableTts -> false
            tts == null || !ttsReady -> false
            text.isNullOrEmpty() -> false
            else -> true
        }
    }

    /**
     * With no source, speech starts only if canSpeak allows it, and networkState becomes TTS only
     * then. With only a file path, the state becomes Loaded and playback toggles. Any set URL,
     * with or without a file, is loaded through the view model.
     */
    fun playOrLoad() {
        when {
            url.isEmpty() && filePath.isEmpty() -> {
                PlayerLifecycleHelper.attach(this@CoreTextPlayer)
                if (canSpeak()) {
                    speakText()
                    networkState = NetworkState.TTS
                }
            }

            url.isEmpty() && filePath.isNotEmpty() -> {
                PlayerLifecycleHelper.attach(this@CoreTextPlayer)
                networkState = NetworkState.Loaded
                togglePlayback()
            }
            else -> viewModel.loadUrl(url)
        }
    }

    /**
     * Focus is abandoned even when nothing is playing; the player is queried only after the state
     * and prepared checks pass.
     */
    fun pause() {
        if (onlyFrame) return

        synchronized(lock) {
            abandonAudioFocus()

            if (networkState == NetworkState.Loaded && prepared && mediaPlayer!!.isPlaying) {
                cancelTimer()
                mediaPlayer!!.pause()
                handler.post { playState = PlayState.Paused }
            }
        }
    }

    fun stopTts() {
        if (onlyFrame) return

        tts ?: return
        tts!!.stop()
    }

    /**
     * prepared is cleared first so other locked callers leave the player alone. The player is
     * stopped only while playing, then released and dropped. Paused is posted even when there was
     * no player.
     */
    fun releasePlayer() {
        if (onlyFrame) return

        synchronized(lock) {
            abandonAudioFocus()
            prepared = false
            cancelTimer()
            handler.post { playState = PlayState.Paused }
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
    }

    /**
     * Ticks each second on the io scheduler, delivered on the main thread to TimerConsumer; after
     * cancelTimer disposes it, a new countdown can start.
     */
    fun startCountdown() {
        PlayerLifecycleHelper.attach(this@CoreTextPlayer)
        if (timerDisposable != null && !timerDisposable!!.isDisposed) return

        timerDisposable = Observable
            .interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(TimerConsumer(this@CoreTextPlayer, 3))
            .subscribe()
    }

    fun cancelTimer() {
        PlayerLifecycleHelper.attach(this@CoreTextPlayer)
        if (timerDisposable == null || timerDisposable!!.isDisposed) return
        timerDisposable?.dispose()
    }

    /**
     * Ignored until the player exists and is prepared.
     */
    fun seekTo(position: Int) {
        synchronized(lock) {
            if (prepared && mediaPlayer != null) {
                mediaPlayer!!.seekTo(position)
            }
        }
    }

    /**
     * Plays from [startPosition] and watches the playback until [endPosition] is reached.
     */
    fun playFromPosition(startPosition: Int, endPosition: Int) {
        synchronized(lock) {
            if (prepared && mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) return
                mediaPlayer!!.seekTo(startPosition)
                mediaPlayer!!.start()
                handler.post { playState = PlayState.Play }
                val duration = endPosition - startPosition

                seekDisposable?.dispose()
                seekDisposable = Observable
                    .interval(1L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(SegmentConsumer(duration, this@CoreTextPlayer))
                    .doOnError(ErrorConsumer(this@CoreTextPlayer, 2))
                    .subscribe()
            }
        }
    }

    /**
     * Returns whether the media player is playing.
     */
    val isMediaPlaying: Boolean
        get() = mediaPlayer != null && mediaPlayer!!.isPlaying

    /**
     * Returns whether the text to speech engine is speaking.
     */
    val isSpeaking: Boolean
        get() = tts != null && tts!!.isSpeaking

    /**
     * [speakText]
     */
    fun speakText() {
        if (onlyFrame) return

        tts!!.speak(text!!, TextToSpeech.QUEUE_FLUSH, null, "textPlayer")
    }

    /**
     * Pausing abandons focus and stops the countdown; starting requests focus and starts the
     * countdown before the player. Without a prepared player only the countdown is cancelled.
     */
    fun togglePlayback() {
        synchronized(lock) {
            if (prepared && mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    abandonAudioFocus()
                    cancelTimer()
                    mediaPlayer!!.pause()
                    handler.post { playState = PlayState.Paused }
                } else {
                    requestAudioFocus()
                    startCountdown()
                    mediaPlayer!!.start()
                    handler.post { playState = PlayState.Play }
                }
            } else cancelTimer()
        }
    }

    /**
     * Throttled; the external action listener runs first, even when onlyFrame is set.
     */
    override fun bindActionClick() {
        getClickActionView()?.throttleClicksDefault {
            actionClickListener?.invoke()

            if (!onlyFrame) {
                when(networkState) {
                    NetworkState.None -> playOrLoad()
                    NetworkState.Loaded -> togglePlayback()
                    NetworkState.TTS -> playOrLoad()
                    NetworkState.Failed -> playOrLoad()
                    NetworkState.Loading -> {
                        // do nothing
                    }
                }
            }
        }
    }

    fun setOnActionClickListener(action: () -> Unit) {
        actionClickListener = action
    }

    fun setOnPlayStateChangedListener(action: (isPlaying: Boolean) -> Unit) {
        playStateListener = action
    }

    fun setOnPlayCompletedListener(action: () -> Unit) {
        playCompletedListener = action
    }

    fun setOnPlayFailedListener(action: () -> Unit) {
        playFailedListener = action
    }

    fun setOnPreparedListener(action: () -> Unit) {
        preparedListener = action
    }

    /** Stops the progress countdown and the segment watch. */
    fun clearTimers() {
        cancelTimer()
        seekDisposable?.dispose()
    }

    /** Releases the clip and stops speech. */
    fun clearResources() {
        releasePlayer()
        stopTts()
    }

    fun setPrepared(prepared: Boolean) {
        this.prepared = prepared
    }

    /**
     * 播放器的狀態
     *
     */
    enum class PlayState { Play, Paused }

    /**
     * 網路(網址)的狀態
     *
     */
    enum class NetworkState {
        None, // 尚未載入什麼
        Loading, // 網址載入中
        Loaded, // 網址載入成功，可以播放
        TTS, // 使用 TTS 朗讀資訊
        Failed // 網址載入失敗，或音源沒語音資訊
    }

    /**
     * Without attributes nothing is read and onlyFrame stays false; recycle runs in finally even
     * if reading throws.
     */
    open fun loadAttributes() {
        obtainAttributes(Styleables.CoreTextPlayer)?.run {
            try {
                onlyFrame = this.getBoolean(0, false)
            } finally {
                recycle()
            }
        }
    }

    // The player's setup steps, once its own fields are set (the core view sets up before them):
    // attributes, view model, views, the action click, the state.
    init {
        // Attributes come first so onlyFrame is set before initViewModel and observeState check
        // it, and initViewModel must precede observeState, which reads viewModel.
        onViewAttached(this)
        initViewModel()
        initViews()
        bindActionClick()
        observeState()
    }
}
