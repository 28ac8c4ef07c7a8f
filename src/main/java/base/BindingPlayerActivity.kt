/*
 * Hosts a YouTube player inside the screen's CorePlayerView and turns its events into the on…
 * hooks. onCreate runs setupProperties before the base setup, then builds the player only when
 * hasVideoPlayer is true. It adds the player view to the holder's playerFrame and initializes it
 * with native controls off. Calls on the player take effect only after onReady has stored it. Each
 * position report updates currentSecond, applies the play range's end by seeking back or pausing,
 * and limits onVideoProgress to one call per progressInterval.
 */
package base

import analytics.AnalyticsEventTracker
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.mediator.CoreKit
import app.ui2.ContextUtils
import org.garratra.midalia.R
import com.midalia.core.base.player.component.CorePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import toast.ToastConfig
import ytplayer.InitializationResult

/**
 * A screen with a YouTube player in its CorePlayerView: it loads, plays, pauses and seeks the video,
 * keeps an optional play range (looped or played once) and reports the player's events and, every
 * progress interval, its progress to the screen through the on… hooks.
 */
abstract class BindingPlayerActivity<T : ViewBinding> : BaseBindingActivity<T>() {

    var enableSwipeBack = true
    var startPosition = 0f
    val toastManager = ToastConfig()
    /**
     * Read from the core kit on each access rather than stored.
     */
    private val toastCenter get() = CoreKit.requireInstance().toastCenter

    /** Called again when the network comes back. */
    var onReloadListener: (() -> Unit)? = null

    /**
     * Stays null when the layout has no CorePlayerView or the view cannot be created.
     */
    private var youTubePlayerView: YouTubePlayerView? = null
    /**
     * Null until onReady; control calls go through it with ?., so calls made before then are
     * dropped.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Minimum gap in milliseconds between onVideoProgress calls: if reports came every 250 ms,
     * only about one in four would reach the hook at 1000.
     */
    private var progressInterval = 1000L
    /**
     * elapsedRealtime of the last onVideoProgress call.
     */
    private var lastProgressAt = 0L
    private var autoPlay = false
    /**
     * When false, isFullScreen reports false whatever the view's state.
     */
    private var fullScreenEnabled = true
    /**
     * True only while the last state change was PLAYING; any other state clears it.
     */
    private var playing = false
    /**
     * Position in seconds, set by the player's reports and also set ahead of them by loadVideo and
     * seekVideoTo.
     */
    private var currentSecond = 0f
    /**
     * With no rangeEnd the range never stops playback.
     */
    private var rangeStart: Float? = null
    private var rangeEnd: Float? = null
    private var loop = false

    open fun setupProperties() {}
    open fun hasVideoPlayer(): Boolean = false

    open fun onPlayerInitialized() {}
    open fun onVideoLoaded() {}
    open fun onVideoPlaying() {}
    open fun onVideoPaused() {}
    open fun onVideoStopped() {}
    open fun onVideoEnded() {}
    open fun onVideoProgress() {}
    /** A screen that asks before it closes on back says so here, and shows its question. */
    open fun hasDismissConfirmation(): Boolean = false
    open fun showConfirmDialog() {}
    open fun onPlayerError(reason: PlayerConstants.PlayerError?) {}
    open fun onInitializationFailure(result: InitializationResult?) {}

    /** A player error the screen does not handle itself: the user is told the video can't play. */
    fun handlePlayerError() {
        toastCenter.show(this, 0, ContextUtils.getLocalizedResources().getString(R.string.string_bad_response))
    }

    /**
     * The player is built after the base setup because it searches the bound view tree.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setupProperties()
        super.onCreate(savedInstanceState)
        if (hasVideoPlayer()) setUpPlayer()
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        super.onNetworkStateChanged(isConnected)
        // The base's network hooks run first; the reload listener fires only on reconnect, not on
        // loss.
        if (isConnected) onReloadListener?.invoke()
    }

    /**
     * Depth-first: returns the view itself if it matches, otherwise the first match among the
     * children in order, or null.
     */
    private fun findPlayerView(view: View): CorePlayerView? = when (view) {
        is CorePlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
        else -> null
    }

    private fun setUpPlayer() {
        val holder = findPlayerView(viewBinding.root) ?: return
        // If creating the view throws a RuntimeException, the failure is reported as
        // SERVICE_MISSING and no player is set up.
        val playerView = try {
            YouTubePlayerView(this)
        } catch (e: RuntimeException) {
            onInitializationFailure(InitializationResult.SERVICE_MISSING)
            return
        }
        // Initialization is done by hand below with custom options, so the automatic one must be
        // off.
        playerView.enableAutomaticInitialization = false
        holder.viewBinding.playerFrame.addView(playerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Lets the player view follow the screen's lifecycle.
        lifecycle.addObserver(playerView)
        youTubePlayerView = playerView
        playerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Only from here is youTubePlayer non-null, so onPlayerInitialized is the first
                // point where a screen can load a video.
                this@BindingPlayerActivity.youTubePlayer = youTubePlayer
                onPlayerInitialized()
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                playing = state == PlayerConstants.PlayerState.PLAYING
                when (state) {
                    PlayerConstants.PlayerState.PLAYING -> onVideoPlaying()
                    PlayerConstants.PlayerState.PAUSED -> onVideoPaused()
                    PlayerConstants.PlayerState.ENDED -> onVideoEnded()
                    // VIDEO_CUED, reached after cueVideo, maps to onVideoLoaded; buffering and
                    // other states call no hook.
                    PlayerConstants.PlayerState.VIDEO_CUED -> onVideoLoaded()
                    PlayerConstants.PlayerState.UNSTARTED -> onVideoStopped()
                    else -> {}
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentSecond = second
                val end = rangeEnd
                // Example: with range 10–15 and loop on, a report at 15.2 seeks back to 10; with
                // loop off the player pauses at about 15.
                if (end != null && second >= end) {
                    if (loop) rangeStart?.let { youTubePlayer.seekTo(it) } else youTubePlayer.pause()
                }
                val now = SystemClock.elapsedRealtime()
                if (now - lastProgressAt >= progressInterval) {
                    lastProgressAt = now
                    onVideoProgress()
                }
            }

            // Errors go only to onPlayerError; a screen calls handlePlayerError itself for the
            // default toast.
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) = onPlayerError(error)
        }, IFramePlayerOptions.Builder().controls(0).build())
    }

    fun setProgressInterval(millis: Long) {
        progressInterval = millis
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setFullScreenEnabled(enabled: Boolean) {
        fullScreenEnabled = enabled
    }

    fun lockOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * True once onReady has run.
     */
    fun isPlayerReady(): Boolean = youTubePlayer != null

    fun isPlaying(): Boolean = playing

    /** Loads the video at the start time (seconds); it plays at once only with auto play on. */
    fun loadVideo(youtubeId: String, start: Float) {
        // Stored even before the player is ready, so currentPlayTime returns start although the
        // load itself is dropped.
        currentSecond = start
        val player = youTubePlayer ?: return
        // loadVideo starts playback; cueVideo only prepares the video and waits for play.
        if (autoPlay) player.loadVideo(youtubeId, start) else player.cueVideo(youtubeId, start)
    }

    fun playVideo() {
        youTubePlayer?.play()
    }

    fun pauseVideo() {
        youTubePlayer?.pause()
    }

    fun setPlaybackRate(rate: PlayerConstants.PlaybackRate) {
        youTubePlayer?.setPlaybackRate(rate)
    }

    fun seekVideoTo(second: Float) {
        // Set at once so currentPlayTime reflects the seek before the next report arrives.
        currentSecond = second
        youTubePlayer?.seekTo(second)
    }

    fun currentPlayTime(): Float = currentSecond

    /** Plays from start to end (seconds), looping when isLoop; no bounds clear the range. */
    fun setPlayRange(start: Float? = null, end: Float? = null, isLoop: Boolean) {
        // Only stored: the bounds apply at the next position report, so an end already behind the
        // playhead pauses or loops at once.
        rangeStart = start
        rangeEnd = end
        loop = isLoop
    }

    fun playRangeStart(): Float? = rangeStart

    fun playRangeEnd(): Float? = rangeEnd

    fun isLoopEnabled(): Boolean = loop

    /**
     * Needs both the enable flag and the view's own full-screen state; without a view it is false.
     */
    fun isFullScreen(): Boolean = fullScreenEnabled && youTubePlayerView?.isFullScreen() == true

    fun exitFullScreen() {
        youTubePlayerView?.exitFullScreen()
    }
}
