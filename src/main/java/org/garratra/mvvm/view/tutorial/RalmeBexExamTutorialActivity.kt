package org.garratra.mvvm.view.tutorial

import android.animation.Animator
import android.graphics.Color
import android.net.Uri
import base.BaseActivity
import crash.CrashReporter
import drm.DrmManager
import extractor.ExtractorsFactory
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityRalmeBexExamTutorialBinding
import player.PlaybackParameters
import player.Player
import player.PlayerError
import player.Timeline
import player.VideoPlayer
import playerutil.PlayerUtil
import selection.TrackSelections
import source.TrackGroups
import source.VideoMediaSource
import upstream.DataSourceFactory
import upstream.LoadErrorPolicy
import util.ActivityHelper
import util.PlayerLifecycleHelper
import org.garratra.util.ViewUtils
import video.GlSurfaceVideoView

class RalmeBexExamTutorialActivity : BaseActivity<ActivityRalmeBexExamTutorialBinding>(), Player.EventListener {

    private var player: VideoPlayer? = null
    private var playbackPosition: Long = 0
    private lateinit var mediaSource: VideoMediaSource
    private var isReady = false
    private var isEnded = false

    override fun onBackPressed() {
        player?.stop()
        analyticsContext().logEvent(this.screenName, "click_back", "back_press")
        ActivityHelper.back(this)
    }

    public override fun onPause() {
        super.onPause()
        // On API 23 and lower the player is released in onPause; newer versions release it in
        // onStop instead, so exactly one of the two paths runs per version.
        if (PlayerLifecycleHelper.sdkInt <= 23) {
            releasePlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        // The null check also starts a player on newer versions when onStart left none, for
        // example when startPlayer returned early because the network was down.
        if (PlayerLifecycleHelper.sdkInt <= 23 || player == null) {
            startPlayer()
        }
    }

    public override fun onStart() {
        super.onStart()
        if (PlayerLifecycleHelper.sdkInt > 23) {
            startPlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (PlayerLifecycleHelper.sdkInt > 23) {
            releasePlayer()
        }
    }

    override fun onPlayerError(error: PlayerError) {
        val errorMessage = when (error.type) {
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
        CrashReporter.getInstance().recordException(RuntimeException(errorMessage))
        error.printStackTrace()
    }

    override fun onTimelineChanged(timeline: Timeline?, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTracksChanged(
        trackGroups: TrackGroups?,
        trackSelections: TrackSelections?
    ) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }

    /**
     * State 3 sets isReady and state 4 sets isEnded; once either is set, startPlayer and
     * onConnectionChanged stop trying to start playback.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            2 -> {
                binding.networkContentView.showContent()
                ViewUtils.setVisible(binding.progressBar, true)
            }
            // On state 4 the video restarts from 0, so it loops until the answer animation ends
            // and pauses it.
            4 -> {
                isEnded = true
                ViewUtils.setVisible(binding.progressBar, false)
                player?.let {
                    it.seekTo(0)
                    it.setPlayWhenReady(true)
                }
            }
            1 -> ViewUtils.setVisible(binding.progressBar, true)
            3 -> {
                isReady = true
                ViewUtils.setVisible(binding.progressBar, false)
            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onRepeatModeChanged() {
    }

    override fun onShuffleChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onSeekProcessed() {

    }

    override fun onPlaybackSpeedChanged(speed: Int) {

    }

    /**
     * A restored connection only retries when nothing has played yet and the error view is
     * showing; otherwise the current player is left alone.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        PlayerLifecycleHelper.updateNetworkState(this)
        if (isReady || isEnded) return
        if (isConnected) {
            if (binding.networkContentView.isErrorShown()) {
                binding.networkContentView.hideError()
                startPlayer()
            }
        }
    }

    override fun isHardwareAccelerated(): Boolean {
        return true
    }

    override fun initMediaSource() {
        val dataSourceFactory = DataSourceFactory(
            PlayerUtil.getUserAgent(
                this,
                getString(R.string.app_name)
            )
        )
        val extractorsFactory = ExtractorsFactory()
        val policy = DrmManager.NONE
        val tagFactory = LoadErrorPolicy()
        val constant = constant()
        val uri = Uri.parse(constant.vd76025a66cf54693(constant.tutorialVideoKey))
        mediaSource = VideoMediaSource(
            uri, dataSourceFactory, extractorsFactory, policy, tagFactory,
            1024 * 1024)
    }

    override fun setupViews() {
        binding.networkContentView.setOnRetryListener {
            startPlayer()
        }

        // The second answer is enabled only after the first one is tapped, which keeps the two
        // blanks in order.
        ViewUtils.setOnClick(binding.tvFirstAnswer) {
            binding.lvFirstAnswerTooltip.ԭ()
            ViewUtils.setVisible(binding.clFirstAnswerTooltip, false)
            binding.tvFirstBlank.setTextColor(Color.parseColor("#33991D"))
            ViewUtils.setVisible(binding.tvFirstBlank, true)
            binding.vFirstBlankLine.setBackgroundColor(Color.parseColor("#33991D"))
            binding.tvSecondAnswer.isEnabled = true
            ViewUtils.setVisible(binding.lvSecondAnswerTooltip, true)
            binding.lvSecondAnswerTooltip.Ԯ()
        }

        ViewUtils.setOnClick(binding.tvSecondAnswer) {
            binding.lvSecondAnswerTooltip.ԭ()
            ViewUtils.setVisible(binding.lvSecondAnswerTooltip, false)
            binding.tvSecondBlank.setTextColor(Color.parseColor("#33991D"))
            ViewUtils.setVisible(binding.tvSecondBlank, true)
            binding.vSecondBlankLine.setBackgroundColor(Color.parseColor("#33991D"))
            binding.lvAnswerAnimation.Ԯ()
        }

        /* 回教材 */
        ViewUtils.setOnClick(binding.llGoBackToVideo) {
            analyticsContext().logEvent(this.screenName, "click_back_to_video")
            ActivityHelper.close(this)
        }

        /* 回蓋板 */
        ViewUtils.setOnClick(binding.llGoReviewTab) {
            analyticsContext().logEvent(this.screenName, "click_review")
            router().openReviewTab(this, null)
            ActivityHelper.close(this)
        }

        binding.lvAnswerAnimation.ԩ(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Pausing the player here also stops the loop that state 4 would otherwise restart.
            override fun onAnimationEnd(animation: Animator) {
                ViewUtils.setVisible(binding.lvAnswerAnimation, false)
                player?.setPlayWhenReady(false)
                ViewUtils.setVisible(binding.llAreaBottom, true)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    override fun showCorrectAnimation() {
        binding.lvAnswerAnimation.setAnimation("lottie/answer_correct.json")
    }

    override fun onInit() {
        super.onInit()
        ActivityHelper.setup(this)
    }

    override fun initScreenName() {
        this.screenName = "page_learn_review_quiz_sentence"
    }

    fun startPlayer() {
        // After the first ready state no new player is built, even if the previous one was
        // released.
        if (isReady) return

        // With no network the error view is shown instead; the retry listener and
        // onConnectionChanged call this method again.
        if (!PlayerLifecycleHelper.isNetworkAvailable()) {
            binding.networkContentView.showError(null)
            return
        }

        val newPlayer = VideoPlayer.Builder(this).build()
        newPlayer.prepare(mediaSource, false, true)
        newPlayer.addListener(this)
        // Resumes from the position saved by releasePlayer, or 0 on first start.
        newPlayer.seekTo(playbackPosition)
        newPlayer.setPlayWhenReady(true)

        player = newPlayer
        binding.playerView.setPlayer(player)
        val videoRenderer = binding.playerView.videoSurfaceView
        if (videoRenderer is GlSurfaceVideoView) {
            videoRenderer.onResume()
        }
    }

    fun releasePlayer() {
        // The GL surface is paused even when no player exists, balancing the onResume in
        // startPlayer.
        val videoRenderer = binding.playerView.videoSurfaceView
        if (videoRenderer is GlSurfaceVideoView) {
            videoRenderer.onPause()
        }
        player ?: return

        // The position must be read before release, because the player is set to null right after.
        player?.let {
            playbackPosition = it.currentPosition
        }
        player?.release()
        player = null
    }
}
