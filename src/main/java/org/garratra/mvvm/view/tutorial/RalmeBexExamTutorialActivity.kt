/*
 * Plays a tutorial video with ExoPlayer next to a two-step fill-in quiz, then offers buttons to go
 * back or open the review screen. The player is built by startPlayer and torn down by
 * releasePlayer, which saves the position so the next startPlayer resumes there. On API 23 and
 * below this pairing follows onResume/onPause, and above it follows onStart/onStop. If there is no
 * network, startPlayer shows the error view instead; a retry tap or a regained connection calls it
 * again. Tapping the first answer unlocks the second, and the second plays a result animation
 * whose end pauses the video and reveals the bottom buttons.
 */
package org.garratra.mvvm.view.tutorial

import android.animation.Animator
import android.graphics.Color
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.WindowManager
import app.ui2.ActivityUtils
import app.ui2.DeviceInfo
import app.ui2.throttleClicksDefault
import base.BaseActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityRalmeBexExamTutorialBinding
import org.garratra.util.ViewUtils

class RalmeBexExamTutorialActivity : BaseActivity<ActivityRalmeBexExamTutorialBinding>(), Player.Listener {

    /**
     * Null until startPlayer builds a player and again after releasePlayer, so each use goes
     * through a safe call.
     */
    private var player: ExoPlayer? = null
    /**
     * Set by releasePlayer and read by startPlayer; for example, a player released at 42,000 ms is
     * rebuilt and seeks to 42,000 ms. It starts at 0 and is never reset here.
     */
    private var playbackPosition: Long = 0
    /**
     * Built by initMediaSource; startPlayer reads it, so initMediaSource must have run first or
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaSource: ProgressiveMediaSource
    /**
     * Like isEnded, this is only ever set to true, so it stays set for the rest of the activity's
     * life.
     */
    private var isReady = false
    private var isEnded = false

    override fun onBackPressed() {
        // Stops playback before the slide-out animation so the audio does not run on while the
        // screen leaves.
        player?.stop()
        analytics.logWithDefaults(this.screenName, "click_back", "back_press")
        ActivityUtils.finishWithSlideLeft(this)
    }

    public override fun onPause() {
        super.onPause()
        if (DeviceInfo.sdkVersion <= 23) {
            releasePlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Above API 23, onStart normally builds the player; the null check also rebuilds here when
        // no player exists, for example after startPlayer returned early without a network.
        if (DeviceInfo.sdkVersion <= 23 || player == null) {
            startPlayer()
        }
    }

    public override fun onStart() {
        super.onStart()
        if (DeviceInfo.sdkVersion > 23) {
            startPlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (DeviceInfo.sdkVersion > 23) {
            releasePlayer()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The numeric type is turned into a label, and the label plus the message is wrapped in a
        // RuntimeException, so Crashlytics records a non-fatal error that can be grouped by type.
        val errorMessage = when ((error as ExoPlaybackException).type) {
            0 ->
                "TutorialActivity Player Error: " + "TYPE_SOURCE\n" + error.message
            1 ->
                "TutorialActivity Player Error: " + "TYPE_RENDERER\n" + error.message
            2 ->
                "TutorialActivity Player Error: " + "TYPE_UNEXPECTED\n" + error.message
            3 ->
                "TutorialActivity Player Error: " + "TYPE_REMOTE\n" + error.message
            4 ->
                "TutorialActivity Player Error: " + "TYPE_OUT_OF_MEMORY\n" + error.message
            else -> {
                "TutorialActivity Player Error: " + "UNKNOWN_TYPE\n" + error.message
            }
        }
        FirebaseCrashlytics.getInstance().recordException(RuntimeException(errorMessage))
        error.printStackTrace()
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    /**
     * State 3 sets isReady and state 4 sets isEnded; once either is set, onConnectionChanged
     * stops trying to start playback.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // In ExoPlayer's numbering, 2 is buffering; showing content here also clears any
            // earlier network error view.
            2 -> {
                binding.networkContentView.showContent()
                ViewUtils.setVisible(binding.progressBar, true)
            }
            4 -> {
                isEnded = true
                ViewUtils.setVisible(binding.progressBar, false)
                // Seeking to 0 with playWhenReady set makes the video loop after it ends.
                player?.let {
                    it.seekTo(0)
                    it.playWhenReady = true
                }
            }
            // In ExoPlayer's numbering, 1 is the idle state.
            1 -> ViewUtils.setVisible(binding.progressBar, true)
            3 -> {
                isReady = true
                ViewUtils.setVisible(binding.progressBar, false)
            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onConnectionChanged(isConnected: Boolean) {
        DeviceInfo.getClassName(this)
        // Once playback has reached ready or ended, a change in connectivity no longer restarts
        // anything.
        if (isReady || isEnded) return
        if (isConnected) {
            // Only restarts when the error view is showing, which happens only when an earlier
            // startPlayer found no network.
            if (binding.networkContentView.isErrorShown()) {
                binding.networkContentView.showContent()
                startPlayer()
            }
        }
    }

    fun isHardwareAccelerated(): Boolean {
        return true
    }

    /** The player draws on a hardware-accelerated window. */
    override fun setupWindow() {
        if (isHardwareAccelerated()) window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    }

    /** The tutorial video's source, ready before the player starts. */
    override fun initData() = initMediaSource()

    fun initMediaSource() {
        // The HTTP user agent is built from the app name resource.
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(
            Util.getUserAgent(
                this,
                getString(R.string.app_name)
            )
        )
        val extractorsFactory = DefaultExtractorsFactory()
        val tagFactory = DefaultLoadErrorHandlingPolicy()
        // The tutorial video's address: its key in the core constants, as the app's tutorial reads its own.
        val uri = Uri.parse(constant.vd76025a66cf54693(this))
        // With a check interval of 1024 * 1024 = 1,048,576 bytes, the source checks whether
        // loading should continue after each MiB it loads.
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setLoadErrorHandlingPolicy(tagFactory)
            .setContinueLoadingCheckIntervalBytes(1024 * 1024)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    override fun setupViews() {
        // Loads the result animation up front so it is ready when the second answer is tapped.
        showCorrectAnimation()

        binding.networkContentView.setOnRetryListener {
            startPlayer()
        }

        // The first tap hides the first tooltip, shows and colors the first blank, then turns on
        // the second answer and starts its tooltip.
        binding.tvFirstAnswer.throttleClicksDefault {
            binding.lvFirstAnswerTooltip.cancelAnimation()
            ViewUtils.setVisible(binding.clFirstAnswerTooltip, false)
            binding.tvFirstBlank.setTextColor(Color.parseColor("#33991D"))
            ViewUtils.setVisible(binding.tvFirstBlank, true)
            binding.vFirstBlankLine.setBackgroundColor(Color.parseColor("#33991D"))
            binding.tvSecondAnswer.isEnabled = true
            ViewUtils.setVisible(binding.lvSecondAnswerTooltip, true)
            binding.lvSecondAnswerTooltip.playAnimation()
        }

        // The second tap fills the second blank in the same color and starts the result animation,
        // whose end listener below finishes the quiz step.
        binding.tvSecondAnswer.throttleClicksDefault {
            binding.lvSecondAnswerTooltip.cancelAnimation()
            ViewUtils.setVisible(binding.lvSecondAnswerTooltip, false)
            binding.tvSecondBlank.setTextColor(Color.parseColor("#33991D"))
            ViewUtils.setVisible(binding.tvSecondBlank, true)
            binding.vSecondBlankLine.setBackgroundColor(Color.parseColor("#33991D"))
            binding.lvAnswerAnimation.playAnimation()
        }

        /* 回教材 */
        binding.llGoBackToVideo.throttleClicksDefault {
            analytics.logWithDefaults(this.screenName, "click_back_to_video", null)
            ActivityUtils.finishWithSlideRight(this)
        }

        /* 回蓋板 */
        binding.llGoReviewTab.throttleClicksDefault {
            analytics.logWithDefaults(this.screenName, "click_review", null)
            navigator.openReview(this, null)
            ActivityUtils.finishWithSlideRight(this)
        }

        binding.lvAnswerAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // When the animation ends, the video is paused and the bottom navigation area appears.
            override fun onAnimationEnd(animation: Animator) {
                ViewUtils.setVisible(binding.lvAnswerAnimation, false)
                player?.playWhenReady = false
                ViewUtils.setVisible(binding.llAreaBottom, true)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    fun showCorrectAnimation() {
        binding.lvAnswerAnimation.setAnimation("lottie/answer_correct.json")
    }

    override fun initView() {
        super.initView()
        ActivityUtils.setupCommon(this)
    }

    override fun initScreenName() {
        // This name tags the analytics events logged on back press and on both bottom buttons.
        this.screenName = "page_learn_review_quiz_sentence"
    }

    fun startPlayer() {
        // After the first ready state no new player is built while the current one is still
        // alive; a released player is rebuilt.
        if (isReady && player != null) return

        // Without a network, no player is created, so player stays null and the lifecycle or retry
        // paths can try again.
        if (!DeviceInfo.isNetworkAvailable()) {
            binding.networkContentView.showError(null)
            return
        }

        val newPlayer = ExoPlayer.Builder(this).build()
        newPlayer.setMediaSource(mediaSource)
        newPlayer.prepare()
        newPlayer.addListener(this)
        // Resumes from the position that releasePlayer saved, or from 0 on the first start.
        newPlayer.seekTo(playbackPosition)
        newPlayer.playWhenReady = true

        player = newPlayer
        binding.playerView.player = player
        val videoRenderer = binding.playerView.videoSurfaceView
        // A GL surface is resumed here and paused in releasePlayer, so the rendering thread only
        // runs while a player exists.
        if (videoRenderer is GLSurfaceView) {
            videoRenderer.onResume()
        }
    }

    fun releasePlayer() {
        val videoRenderer = binding.playerView.videoSurfaceView
        if (videoRenderer is GLSurfaceView) {
            // The GL surface is paused even when there is no player to release.
            videoRenderer.onPause()
        }
        player ?: return

        player?.let {
            // The position must be read before release, because the released player is then
            // dropped.
            playbackPosition = it.currentPosition
        }
        player?.release()
        player = null
    }
}
