/*
 * Base activity for the player screens, wrapping a YouTubePlayerView found in the layout.
 * setupPlayer must run before setupPlayerListeners, which stores the player once it is ready and
 * turns its callbacks into field updates and calls to the open hooks that subclasses override.
 * Player calls do nothing until the player is ready, except cueVideo, which parks its request
 * until onReady. The base class's lifecycle steps and events are forwarded to the same hooks, and
 * a set of accessors casts the base's services to the app's own types.
 */
package videoplayer

import analytics.AnalyticsEventTracker
import android.content.Context
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.activitycenter.Navigator
import app.base.BaseActivity
import app.dialog.CefrDescriptionDialog
import app.event.bus.CoreUserLoginEvent
import app.event.bus.ScreenStateEvent
import app.settings.AppPreferences
import app.settings.UserInfo
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.garratra.constant.Constant
import org.garratra.midalia.R

/**
 * A screen around a YouTube player (the layout's youTubePlayerView): it cues, plays, pauses and
 * seeks the video, holds a repeat range, counts the seconds watched, and tells the screen of the
 * player's ticks and states through its hooks. The screen's own steps run in this order: intent
 * extras, dialogs and view model (once the binding exists), listeners, views, banner and blur,
 * observers.
 */
abstract class CorePlayerActivity<T : ViewBinding> : BaseActivity<T>() {

    /** Runs onClosed when the screen comes back from a word's definition. */
    class DefinitionController {
        /**
         * This runs on every onRestart while it is set, and it is not cleared after running, so
         * set it to null when it is no longer wanted.
         */
        var onClosed: (() -> Unit)? = null
    }

    /** Opens the description of a CEFR level. */
    inner class CefrLevelHelper {
        /**
         * Being inner lets the dialog attach to this activity's fragment manager under the given
         * screen name.
         */
        fun showCefrLevel(screenName: String?, cefr: CoreCefr) {
            CefrDescriptionDialog().apply {
                attach(supportFragmentManager, screenName)
                setCefrLevel(screenName, cefr)
            }
        }
    }

    private val definitionController = DefinitionController()
    private var youTubePlayerView: YouTubePlayerView? = null
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Holds a cue request made before the player was ready, as video id and start second, and
     * onReady replays it. A newer request overwrites an older one.
     */
    private var pendingVideo: Pair<String, Float>? = null
    /**
     * The last known position in seconds, taken from player ticks or set by seekTo and cueVideo
     * ahead of the next tick.
     */
    private var second = 0f
    /**
     * True only while the last reported state is PLAYING.
     */
    private var playing = false
    private var autoPlay = false
    private var rangeStart: Float? = null
    private var rangeEnd: Float? = null
    private var repeating = false
    /**
     * The whole second of the last counted tick. It starts at -1 so that the first tick counts,
     * even at 0.
     */
    private var lastTickSecond = -1

    /** The whole seconds the video has played on this screen. */
    var watchedSeconds = 0
        private set

    val player: CorePlayerActivity<T> get() = this

    open fun readIntentExtras() {}
    open fun initDialogs() {}
    open fun setupBannerAndBlur() {}
    open fun observeViewModel() {}
    open fun onUserLoginEvent(coreUserLoginEvent: CoreUserLoginEvent) {}
    open fun updateTextState(textIds: List<Int>, isLearned: Boolean) {}
    open fun onFullscreenChanged(isFullscreen: Boolean) {}
    open fun onYoutubePlayerState(state: PlayerConstants.PlayerState?) {}
    open fun onNetworkChanged(isConnected: Boolean) {}
    open fun onPlayerDisposed() {}
    open fun onVideoStateUpdated() {}
    open fun onVideoPlayReady() {}
    open fun onPlaybackQualityChange(playbackQuality: PlayerConstants.PlaybackQuality) {}
    open fun onReminderDismissed() {}
    open fun onReportReminderHidden() {}
    open fun onContentResumed() {}
    open fun hideReportReminder() {}
    open fun onPlaybackTick() {}
    open fun shouldTrackScreen(): Boolean = false

    override fun onPreCreate() {
        super.onPreCreate()
        readIntentExtras()
    }

    override fun initViewBinding() {
        super.initViewBinding()
        initDialogs()
    }

    override fun onPostInit() {
        super.onPostInit()
        setupBannerAndBlur()
        observeViewModel()
    }

    /**
     * onRestart runs only when a stopped screen comes back, not on first start, and the definition
     * callback runs before onContentResumed.
     */
    override fun onRestart() {
        super.onRestart()
        definitionController.onClosed?.invoke()
        onContentResumed()
    }

    /**
     * The player view is released before the hook runs and before super.onDestroy.
     */
    override fun onDestroy() {
        youTubePlayerView?.release()
        onPlayerDisposed()
        super.onDestroy()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        super.onScreenStateChanged(coreUserLoginEvent)
        onUserLoginEvent(coreUserLoginEvent)
    }

    override fun onCategoryToggled(textIds: List<Int>, selected: Boolean) {
        super.onCategoryToggled(textIds, selected)
        updateTextState(textIds, selected)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        super.onNetworkStateChanged(isConnected)
        onNetworkChanged(isConnected)
    }

    // The app's parts, as the player screens reach them.
    fun tracker(): AnalyticsEventTracker = eventLogger
    /**
     * These casts throw ClassCastException if the base's objects are not of the app's types.
     */
    fun preferences(): AppPreferences = contentStore as AppPreferences
    fun userManager(): UserInfo = contentRepository as UserInfo
    fun navigator(): Navigator = sessionManager as Navigator
    fun appConfig(): Constant = coreConstants as Constant
    fun imageLoader(): PlayerImageLoader = PlayerImageLoader()
    fun cefrLevelHelper(): CefrLevelHelper = CefrLevelHelper()
    fun definitionController(): DefinitionController = definitionController
    fun activityContext(): Context = this
    fun isProUser(): Boolean = userManager().isPremium()

    /** Draws an image into a view; a circle crop is not applied to resources. */
    inner class PlayerImageLoader {
        fun loadImage(resId: Int, view: ImageView, isCircleCrop: Boolean) = imageLoader.load(resId, view)
    }

    /** Finds the layout's player and follows its readiness, ticks, states and fullscreen. */
    fun setupPlayer() {
        // With no youTubePlayerView in the layout, nothing is set and every player call stays a
        // no-op.
        val playerView = viewBinding.root.findViewById<YouTubePlayerView>(R.id.youTubePlayerView) ?: return
        youTubePlayerView = playerView
        // YouTubePlayerView follows the activity lifecycle as an observer.
        lifecycle.addObserver(playerView)
    }

    fun setupPlayerListeners() {
        // This needs setupPlayer to have run first; otherwise it returns without adding any
        // listener.
        val playerView = youTubePlayerView ?: return
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@CorePlayerActivity.youTubePlayer = youTubePlayer
                // A cue requested before the player was ready is replayed here, before the ready
                // hook.
                pendingVideo?.let { (id, start) -> cueVideo(id, start) }
                onVideoPlayReady()
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                playing = state == PlayerConstants.PlayerState.PLAYING
                onYoutubePlayerState(state)
                onVideoStateUpdated()
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                this@CorePlayerActivity.second = second
                // A watched second is counted when the whole part of the position changes while
                // playing. Ticks at 3.2, 3.7 and 4.1 add two, and a seek from 4 to 60 adds only
                // one.
                if (playing && second.toInt() != lastTickSecond) {
                    lastTickSecond = second.toInt()
                    watchedSeconds++
                }
                val end = rangeEnd
                if (end != null && second >= end) {
                    // Reaching the range end loops or pauses. With a range of 10 to 15 and repeat
                    // on, a tick at 15.1 seeks back to 10; with no start set, it seeks to 0.
                    if (repeating) seekTo(rangeStart ?: 0f) else pauseVideo()
                }
                onPlaybackTick()
            }

            // The one-argument call reaches the activity's hook, not this two-argument override.
            override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) =
                onPlaybackQualityChange(playbackQuality)
        })
        playerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() = onFullscreenChanged(true)

            override fun onYouTubePlayerExitFullScreen() = onFullscreenChanged(false)
        })
    }

    fun setPlayerControlsEnabled(enabled: Boolean) {
        youTubePlayerView?.isEnabled = enabled
    }

    /** The banner shows only for accounts that see ads. */
    fun setAdBannerEnabled(enabled: Boolean) {
        // If the layout has no cv_Layout, this does nothing.
        viewBinding.root.findViewById<android.view.View>(R.id.cv_Layout)?.visibility = if (enabled) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun setAutoPlayEnabled(enabled: Boolean) {
        // This is read when a cue is carried out, so set it before calling cueVideo or before the
        // player becomes ready.
        autoPlay = enabled
    }

    /** Cues the video at start (seconds; none from the beginning), playing it with auto play on. */
    fun cueVideo(youtubeId: String, start: Float?) {
        val player = youTubePlayer
        if (player == null) {
            pendingVideo = youtubeId to (start ?: 0f)
            return
        }
        pendingVideo = null
        second = start ?: 0f
        // loadVideo starts playing at once, while cueVideo only prepares the video until play is
        // called.
        if (autoPlay) player.loadVideo(youtubeId, second) else player.cueVideo(youtubeId, second)
    }

    fun resetPlayer() {
        // Only the counters and the range are cleared here. playing changes with the next reported
        // state, and a pending cue stays.
        youTubePlayer?.pause()
        setRepeatRange(repeat = false)
        second = 0f
        watchedSeconds = 0
        lastTickSecond = -1
    }

    fun isPlayerReady(): Boolean = youTubePlayer != null
    fun isVideoPlaying(): Boolean = playing
    fun currentSecond(): Float = second
    fun watchedTime(): Float = watchedSeconds.toFloat()

    fun playVideo() {
        youTubePlayer?.play()
    }

    fun pauseVideo() {
        youTubePlayer?.pause()
    }

    fun seekTo(second: Float) {
        // The field is set at once so that currentSecond reflects the target before the next tick.
        this.second = second
        youTubePlayer?.seekTo(second)
    }

    /**
     * Milliseconds become seconds: 2500 seeks to 2.5.
     */
    fun seekTo(millisecond: Long) = seekTo(millisecond / 1000f)

    /** Plays between start and end (seconds), looping while repeat; no bounds clear the range. */
    fun setRepeatRange(start: Float? = null, end: Float? = null, repeat: Boolean) {
        // With repeat on and no start, the loop restarts at 0; without an end, no loop or pause
        // ever happens.
        rangeStart = start
        rangeEnd = end
        repeating = repeat
    }

    fun isRepeating(): Boolean = repeating
    fun repeatStart(): Float? = rangeStart
    fun repeatEnd(): Float? = rangeEnd

    fun isFullscreen(): Boolean = youTubePlayerView?.isFullScreen() == true

    fun exitFullscreen() {
        youTubePlayerView?.exitFullScreen()
    }
}
