package org.garratra.base.activity

import android.view.View
import android.view.WindowManager
import app.player2.YouTubePlayerFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The older screens' video-player base: the screen's YouTube player view (the native player's fragment has no
 * player here) stays hidden until the screen shows it, plays a video by id once the player is ready, and tells the
 * screen when the player is ready and when a video ends.
 */
abstract class BaseVideoPlayerActivity : BaseActivity() {

    private var playerView: YouTubePlayerView? = null
    private var player: YouTubePlayer? = null
    private var pendingVideo: Pair<String, Float>? = null
    private var animationDuration = 0L
    private var swipeBackEnabled = true

    fun setAnimationDuration(duration: Long) { animationDuration = duration }
    fun setSwipeBackEnabled(enabled: Boolean) { swipeBackEnabled = enabled }
    fun setToolbarEnabled(enabled: Boolean) { hasToolbar = enabled }
    fun setStatusBarVisible(visible: Boolean) {
        if (visible) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) else window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** The player view plays; it is hidden until the screen shows it and follows the screen's lifecycle. */
    fun setupPlayer(nativePlayer: YouTubePlayerFragment?, iFramePlayerView: YouTubePlayerView) {
        playerView = iFramePlayerView
        iFramePlayerView.visibility = View.INVISIBLE
        lifecycle.addObserver(iFramePlayerView)
    }

    fun initPlayer(nativePlayer: YouTubePlayerFragment?, iFramePlayerView: YouTubePlayerView) {
        iFramePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                player = youTubePlayer
                onPlayerReady()
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                if (state == PlayerConstants.PlayerState.ENDED) onVideoEnded()
            }
        })
    }

    /** Plays the video from startSeconds, as soon as the player is ready. */
    fun loadVideo(videoId: String, startSeconds: Float) {
        val ready = player
        if (ready == null) pendingVideo = videoId to startSeconds else ready.loadVideo(videoId, startSeconds)
    }

    fun showPlayer() {
        playerView?.visibility = View.VISIBLE
    }

    open fun onPlayerReady() {
        pendingVideo?.let { (videoId, start) -> pendingVideo = null; loadVideo(videoId, start) }
    }

    open fun onVideoEnded() {}
}
