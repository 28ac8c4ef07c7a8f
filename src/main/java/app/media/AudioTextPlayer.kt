/*
 * Plays the audio for one list row at a time, falling back to text-to-speech when no clip is
 * available. play() registers a row's view holder and AudioSourcePlayer, and new text goes through
 * requestResources and startSpeech into viewModel.load. The observer set up in init then either
 * prepares a fresh MediaPlayer from a Success value or speaks ttsText on an ErrorState. The
 * registered row receives network state, play state and progress through textPlayer and
 * onPlayStateChanged, which register swaps under listenerLock. MediaPlayer, prepared and audio
 * focus change under playerLock, and PlayerLifecycleObserver forwards the activity's pause and
 * destroy.
 */
package app.media

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.result.Result
import app.speech.SpeakingViewModel
import app.ui2.DeviceInfo
import coroutines.ServiceLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * coreActivity supplies the audio service, the TextToSpeech context and the lifecycle that init
 * observes; locale is what play passes on to requestResources.
 */
class AudioTextPlayer(coreActivity: BaseActivity<*>, @JvmField val locale: Locale) {

    /**
     * The one row currently receiving updates; null when no row is registered, and every update to
     * it goes through ?. so nothing is sent then.
     */
    @JvmField var textPlayer: AudioSourcePlayer<*>? = null

    @JvmField var onPlayStateChanged: ((Boolean) -> Unit)? = null
    var onFailed: (() -> Unit)? = null
    val audioManager = coreActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var hasAudioFocus = false
    val audioFocusListener = AudioFocusHandler(this)
    var mediaPlayer: MediaPlayer? = null
    /**
     * Cleared by releasePlayer; while false, updateState, pause, togglePlayback and the timer
     * never read position or start playback.
     */
    @JvmField var prepared = false
    /**
     * Empty means there is nothing to load, so startSpeech speaks ttsText directly instead.
     */
    var lastText = ""
    /**
     * Guards mediaPlayer, prepared and the audio focus calls; register holds listenerLock and then
     * takes this lock through updateState.
     */
    val playerLock = Any()
    val listenerLock = Any()
    var progressTimer: Disposable? = null
    /**
     * Last known loading state, replayed to a newly registered row by updateState.
     */
    var networkState: AudioSourcePlayer.NetworkState = AudioSourcePlayer.NetworkState.None
    val ttsEnabled = true
    @JvmField var ttsReady = false
    var ttsText: String? = null
    var activeIndex = -1
    /**
     * Text of the load currently in flight, compared by startSpeech to skip a repeat request.
     */
    private var loadingText = ""

    /** The active row changed: the previous row's playback pauses. */
    fun notifyActiveIndexChanged() = pause()
    val viewModel: SpeakingViewModel = ServiceLoader.get(SpeakingViewModel::class.java)
    val tts: TextToSpeech? = TextToSpeech(coreActivity, TtsInitListener(this))
    /** The engine under the name its init listener reads; a loaded clip starts once prepared. */
    @JvmField val continuedBundle = tts
    @JvmField var playWhenPrepared = true
    private val owner = PlayerLifecycleObserver(this)

    var autoPlay = true

    init {
        coreActivity.lifecycle.addObserver(owner)
        viewModel.liveState
            .observe(coreActivity, ChangeObserver(0) { state: Any? ->
                if (state is Result.LoadingState<*>) {
                    networkState = AudioSourcePlayer.NetworkState.Loading
                } else {
                    when (state) {
                        is Result.Success<*> -> {
                            val data = state.value as String?

                            if (viewModel.isPlayable(data)) {
                                // The old MediaPlayer is stopped and released before the field is
                                // overwritten, so two clips never play at once.
                                releasePlayer()

                                synchronized(playerLock) {
                                    val localPlayer = MediaPlayer()
                                    localPlayer.setOnErrorListener(MediaErrorListener(localPlayer))
                                    localPlayer.setOnCompletionListener(MediaCompletionListener(localPlayer, this))
                                    // The listeners are attached before setDataSource and
                                    // prepareAsync so the prepared callback cannot be missed;
                                    // prepareAsync returns at once and preparation finishes later.
                                    localPlayer.setOnPreparedListener(MediaPreparedListener(localPlayer, this))
                                    mediaPlayer = localPlayer
                                    DeviceInfo.getClassName(this)
                                    mediaPlayer!!.setDataSource(data)
                                    mediaPlayer!!.prepareAsync()

                                }
                                // Loaded is reported while preparation may still be running.
                                networkState = AudioSourcePlayer.NetworkState.Loaded
                            } else {
                                if (onFailed != null) {
                                    onFailed!!.invoke()
                                }

                                networkState = AudioSourcePlayer.NetworkState.Failed
                            }
                        }

                        is Result.ErrorState<*> -> {
                            val ttsTextLocal = ttsText

                            // Speech is the fallback only when autoPlay is on, the engine is ready
                            // and there is non-empty text; in every other case the failure
                            // callback runs.
                            if (autoPlay && tts != null && ttsReady && ttsTextLocal?.isNotEmpty() == true) {
                                // QUEUE_FLUSH drops anything still queued before this utterance.
                                tts.speak(ttsTextLocal, TextToSpeech.QUEUE_FLUSH, null, "adapterTextPlayer")
                                networkState = AudioSourcePlayer.NetworkState.TTS
                            } else {
                                if (onFailed != null) {
                                    onFailed!!.invoke()
                                }

                                networkState = AudioSourcePlayer.NetworkState.Failed
                            }
                        }
                    }
                }

                // Each result pushes the new state to whichever row is registered at that moment.
                textPlayer?.setNetworkState(networkState)
            })
        textPlayer?.setNetworkState(networkState)
    }

    /** bind and releasePlayer under the names the comment list calls. */
    fun bindHolder(holder: RecyclerView.ViewHolder, player: AudioSourcePlayer<*>) = bind(holder, player)
    fun release() = releasePlayer()

    fun bind(holder: RecyclerView.ViewHolder, player: AudioSourcePlayer<*>) {
        // A rebound row shows as playing only when holder.adapterPosition equals activeIndex.
        register(holder, player, isPlaying = activeIndex == holder.adapterPosition, onPlayStateChanged = null)
    }

    fun isMediaPlaying(): Boolean {
        return mediaPlayer?.isPlaying == true
    }

    /**
     * A null text becomes an empty lastText, which sends startSpeech straight to TTS.
     */
    fun requestResources(text: String?, locale: Locale, ttsText: String?) {
        releasePlayer()
        lastText = text ?: ""
        this.ttsText = ttsText
        tts?.setLanguage(locale)
        startSpeech()
    }

    /**
     * Replays state to the registered row; without a prepared clip only network and play state are
     * sent.
     */
    fun updateState() {
        synchronized(playerLock) {
            if (textPlayer == null) return
            val activePlayer = textPlayer
            activePlayer?.setNetworkState(networkState)

            if (isMediaPlaying()) activePlayer?.setPlayState(AudioSourcePlayer.PlayState.Play)
            else activePlayer?.setPlayState(AudioSourcePlayer.PlayState.Paused)

            if (!prepared) {
                return
            }
            val current = mediaPlayer!!.currentPosition
            val total = mediaPlayer!!.duration
            // The value sent is the remaining time: duration 60000 ms at position 15000 ms gives
            // 45000.
            val progress = (mediaPlayer?.duration ?: 0) - current
            activePlayer?.onProgressChanged(progress)

        }
    }

    /**
     * Focus and the row's state are updated before the prepared check, so the row shows paused
     * even when nothing is loaded.
     */
    fun pause() {
        synchronized(playerLock) {
            abandonAudioFocus()
            textPlayer?.setPlayState(AudioSourcePlayer.PlayState.Paused)
            onPlayStateChanged?.invoke(false)
            if (!prepared) return
            // Medya çalıyorsa kes; yoksa güvenli şekilde çık.
            if (!isMediaPlaying()) return
            mediaPlayer!!.pause()
        }
    }

    /**
     * Also used before every new load; after it, mediaPlayer is null, so a repeated call returns
     * at the null check.
     */
    fun releasePlayer() {
        synchronized(playerLock) {
            abandonAudioFocus()
            prepared = false
            textPlayer?.setNetworkState(AudioSourcePlayer.NetworkState.None)

            if (mediaPlayer == null) return

            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }

            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    fun abandonAudioFocus() {
        if (!hasAudioFocus) return

        // If the release is not granted, hasAudioFocus stays true and a later call tries again.
        if (audioManager.abandonAudioFocus(audioFocusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            hasAudioFocus = false
        }
    }

    /**
     * Ticks once a second on the computation scheduler and delivers on the main thread, pushing
     * the remaining time to the row.
     */
    fun startProgressTimer() {
        DeviceInfo.getClassName(this)
        // When a timer exists and isDisposed is false, no second timer is created.
        if (progressTimer?.isDisposed == false) return

        val timerObservable =
            Observable
                .interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
        progressTimer = timerObservable.subscribe(
            object : Consumer<Long> {

                override fun accept(tick: Long) {
                    synchronized(playerLock) {
                        // Ticks after a release or before preparation finish do nothing.
                        if (!prepared || mediaPlayer == null) return
                        val current = mediaPlayer!!.currentPosition
                        val total = mediaPlayer!!.duration
                        val progress = (mediaPlayer?.duration ?: 0) - current
                        textPlayer?.onProgressChanged(progress)
                    }
                }
            },
            Functions.ON_ERROR_MISSING
        )
    }

    fun stopProgressTimer() {
        DeviceInfo.getClassName(this)
        // After dispose, isDisposed is true, so the next startProgressTimer creates a new timer.
        if (progressTimer?.isDisposed == false) progressTimer?.dispose()
    }


    /**
     * Flips between playing and paused; with no prepared clip it only stops the timer.
     */
    fun togglePlayback() {
        synchronized(playerLock) {
            if (!prepared || mediaPlayer == null) {
                stopProgressTimer()
                return
            }

            if (mediaPlayer!!.isPlaying) {
                abandonAudioFocus()
                stopProgressTimer()
                mediaPlayer!!.pause()

                textPlayer?.post(PauseUpdateRunnable(0, this))
                onPlayStateChanged?.invoke(false)
            } else {
                // Focus is requested only when not already held, and playback starts whether the
                // request is granted or not.
                if (!hasAudioFocus) {
                    if (audioManager.requestAudioFocus(
                            audioFocusListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN
                        ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                    ) {
                        hasAudioFocus = true
                        DeviceInfo.getClassName(this@AudioTextPlayer)
                    } else DeviceInfo.getClassName(this@AudioTextPlayer)
                }

                // The timer starts before playback so the first tick arrives a second after start.
                startProgressTimer()
                mediaPlayer!!.start()

                textPlayer?.post(PlayUpdateRunnable(0, this))
                onPlayStateChanged?.invoke(true)
            }
        }
    }

    /**
     * Makes this row the active one, then either toggles the clip already held for the same text
     * or tears it down and loads the new one.
     */
    fun play(
        holder: RecyclerView.ViewHolder,
        textPlayer: AudioSourcePlayer<*>,
        text: String?,
        ttsText: String,
        onPlayStateChanged: ((Boolean) -> Unit)?
    ) {
        register(holder, textPlayer, isPlaying = true, onPlayStateChanged = onPlayStateChanged)

        val isSame = lastText.isNotEmpty() && lastText == text
        val isSameTts = this.ttsText == ttsText

        // With autoPlay on, a matching ttsText alone counts: lastText "a", text "b" and equal
        // ttsText toggle the current clip; with autoPlay off only equal non-empty text counts.
        if (if (autoPlay) isSame || isSameTts else isSame) {
            // When not yet prepared, startSpeech runs again, and its in-flight check stops a
            // duplicate load.
            if (prepared) togglePlayback()
            else startSpeech()
        } else {
            // The old row is shown as stopped before the new request so it never displays a stale
            // playing state.
            if (isMediaPlaying()) pause()
            releasePlayer()
            textPlayer.setNetworkState(AudioSourcePlayer.NetworkState.None)
            textPlayer.setPlayState(AudioSourcePlayer.PlayState.Paused)
            onPlayStateChanged?.invoke(false)
            requestResources(text, locale, ttsText)
        }
    }

    fun play() = togglePlayback()

    /**
     * With empty lastText this needs tts and ttsText to be non-null, since both are dereferenced
     * with !!.
     */
    fun startSpeech() {
        if (lastText.isEmpty()) {
            DeviceInfo.getClassName(this)
            tts!!.speak(ttsText!!, TextToSpeech.QUEUE_FLUSH, null, "adapterTextPlayer")
        } else {
            // Skips a second load of the same text while one is already in flight.
            if (networkState != AudioSourcePlayer.NetworkState.Loading || loadingText != lastText) {
                loadingText = lastText
                textPlayer?.setNetworkState(AudioSourcePlayer.NetworkState.Loading)
                viewModel.load(lastText)
            }
        }
    }

    /**
     * isPlaying true makes this row the target and replays current state to it; false resets the
     * given row to None and Paused, detaching it first if its hash code matches the registered
     * one.
     */
    fun register(
        holder: RecyclerView.ViewHolder,
        textPlayer: AudioSourcePlayer<*>,
        isPlaying: Boolean,
        onPlayStateChanged: ((Boolean) -> Unit)?
    ) {
        synchronized(listenerLock) {
            if (isPlaying) {
                this.textPlayer = textPlayer
                this.onPlayStateChanged = onPlayStateChanged
                updateState()
            } else {
                if (this.textPlayer != null && this.textPlayer.hashCode() == textPlayer.hashCode()) {
                    this.textPlayer?.setNetworkState(AudioSourcePlayer.NetworkState.None)
                    this.textPlayer?.setPlayState(AudioSourcePlayer.PlayState.Paused)
                    this.onPlayStateChanged?.invoke(false)
                    this.textPlayer = null
                    this.onPlayStateChanged = null
                }

                textPlayer.setNetworkState(AudioSourcePlayer.NetworkState.None)
                textPlayer.setPlayState(AudioSourcePlayer.PlayState.Paused)
                onPlayStateChanged?.invoke(false)
            }
        }
    }

    /** The active row moved: the previous row's player is let go (the adapter redraws that row). */
    fun onIndexChanged() = clearListeners()

    /**
     * Only detaches the row; playback and the progress timer keep running.
     */
    fun clearListeners() {
        synchronized(listenerLock) {
            textPlayer = null
            onPlayStateChanged = null
        }
    }
}
