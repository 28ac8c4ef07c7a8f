/*
 * Runs a guided tutorial screen that streams one progressive video with ExoPlayer and unlocks the
 * tutorial steps as playback moves on. setupObservers builds the dialogs and the media source,
 * setupListeners wires taps and dialog callbacks to them, and startPlayer and releasePlayer create
 * and free the player around lifecycle and network events. Player state changes drive the steps.
 * When the player is ready its controls are locked, and when playback ends the caption-search step
 * is offered. Dismissing that dialog leads to the save step, and saving closes the activity a
 * second later.
 */
package org.garratra.mvvm.view.tutorial

import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import base.BaseBindingActivity
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.throttleClicksDefault
import app.ui2.setVisible
import app.base.BaseBottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import app.dialog2.LoginGuideDialog
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityTutorialBinding
import app.tutorial.dialog.TutorialSearchTextDialog
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

class TutorialActivity : BaseBindingActivity<ActivityTutorialBinding>(), Player.Listener {
    private var player: ExoPlayer? = null
    /**
     * Saved by releasePlayer and sought to by the next startPlayer, so a rebuilt player resumes
     * where the last one stopped; it starts at 0.
     */
    private var playbackPosition: Long = 0

    /**
     * Set once the player reports ready; after that, startPlayer and onNetworkStateChanged return
     * early, so no new player is built.
     */
    private var isPlayerNotAvailable = false
    /**
     * Set when playback ends; from then on, network reconnects no longer restart the video.
     */
    private var isShowedSearchTextDialog = false

    /**
     * Flipped only when the llMore slide animation actually runs.
     */
    private var isWebViewExpanded = false

    private lateinit var tutorialSearchTextDialog: TutorialSearchTextDialog
    private lateinit var loginGuideDialog: LoginGuideDialog

    /**
     * Built once in setupObservers and handed to every new player; reading it before then throws
     * because it is lateinit.
     */
    private lateinit var mediaSource: ProgressiveMediaSource

    override fun isQuickLoginScreen(): Boolean {
        return true
    }

    /**
     * The empty override never calls super, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    override fun setupViews() {
        viewBinding.tvCaption1TranslatedText.setVisible(!appSettings.isTranslationHidden())
        viewBinding.tvCaption2TranslatedText.setVisible(!appSettings.isTranslationHidden())
        viewBinding.tvCaption3TranslatedText.setVisible(!appSettings.isTranslationHidden())

        // These views are handed to networkContentView before the reset, so its later showLoading,
        // showError and reset calls have them to act on.
        viewBinding.networkContentView.addControlledView(viewBinding.appBar)
        viewBinding.networkContentView.addControlledView(viewBinding.llAreaTop)
        viewBinding.networkContentView.addControlledView(viewBinding.progressBar)
        viewBinding.networkContentView.addControlledView(viewBinding.bottomVideoPlayerView)
        viewBinding.networkContentView.addControlledView(viewBinding.llMore)
        viewBinding.networkContentView.addControlledView(viewBinding.svCaptions)
        viewBinding.networkContentView.reset(null)

        // Both tutorial buttons start locked: tvCaptionText is unlocked when playback ends, and
        // tvIconSave one second after the search dialog is dismissed.
        viewBinding.tvIconSave.apply {
            isEnabled = false
            isClickable = false
        }
        viewBinding.tvCaptionText.apply {
            isEnabled = false
            isClickable = false
        }
    }

    override fun onPreCreate() {
        screenName = "page_guide"
    }

    override fun setupSystemBars() {
        super.setupSystemBars()
        ActivityUtils.setSystemBarColors(this, -14614464, false, -14614464, false)
    }

    override fun setupObservers() {
        // The dialogs are created here, and setupListeners assigns their callbacks, so this method
        // must run before setupListeners.
        tutorialSearchTextDialog = TutorialSearchTextDialog()
        BaseBottomSheetDialog.setupHost(tutorialSearchTextDialog, supportFragmentManager, screen = screenName)

        loginGuideDialog = LoginGuideDialog()
        loginGuideDialog.show(supportFragmentManager, screenName, null)

        val appName = getString(R.string.tutorial_app_name)

        // Falls back to "?" when the package lookup fails, so the user agent can still be built.
        val appVersionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "?"
        }

        val releaseVersion: String = Build.VERSION.RELEASE

        // The capacity 38 is the length of the fixed parts: '/' is 1, " (Linux;Android " is 16 and
        // ") ExoPlayerLib/2.14.0" is 21. The result reads name/version (Linux;Android release)
        // ExoPlayerLib/2.14.0.
        val appUserAgent = StringBuilder(38 + appName.length + appVersionName.toString().length + releaseVersion.length).append(appName).append('/').append(appVersionName)
            .append(" (Linux;Android ").append(releaseVersion).append(") ExoPlayerLib/2.14.0")

        val userAgent: String = appUserAgent.toString()
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        val extractorsFactory = DefaultExtractorsFactory()
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

        val uri = Uri.parse(constant.v33422ac50fcc6845(this))
        val mediaItem = MediaItem.fromUri(uri)

        // The HTTP factory sends the user agent built above, and the source uses the default
        // extractors and load error policy.
        mediaSource = ProgressiveMediaSource.Factory(httpDataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).createMediaSource(mediaItem)
    }

    override fun setupListeners() {
        viewBinding.tvIconSave.throttleClicksDefault {
            viewBinding.tvIconSave.text = getString(R.string.caption_saved_icon)
            viewBinding.tvIconSave.setTextColor(-45747)
            ContextUtils.showToast(this, 0, ContextUtils.appContext().getString(R.string.tutorial_caption_saved))
            viewBinding.lvSaveCaptionHint.cancelAnimation()
            viewBinding.lvSaveCaptionRipple.cancelAnimation()
            viewBinding.clSaveCaptionTooltip.setVisible(false)
            viewBinding.lvSaveCaptionRipple.setVisible(false)
            viewBinding.tvIconSave.apply {
                isEnabled = false
                isClickable = false
            }
            // The icon is locked first, so no further taps reach this handler during the one
            // second before the activity closes.
            viewBinding.tvIconSave.postDelayed({ finish() }, 1000L)
        }

        viewBinding.tvCaptionText.throttleClicksDefault {
            viewBinding.lvSearchTextRipple.cancelAnimation()
            viewBinding.clSearchTextTooltip.setVisible(false)
            viewBinding.tvCaptionText.apply {
                isEnabled = false
                isClickable = false
            }
            // The search dialog opens only after its tooltip and ripple are cleared and the button
            // is locked, so this step runs once.
            tutorialSearchTextDialog.showFragment()
        }

        viewBinding.bottomVideoPlayerView.setOnClickMoreListener {
            // Computed before the height check, but the flag is only stored when the panel really
            // slides.
            val isExpanding = !isWebViewExpanded
            // The panel can only slide once it has been laid out
            if (viewBinding.llMore.height != 0) {
                isWebViewExpanded = isExpanding
                val offset = ContextUtils.dpToPx(this, 55)
                val animator = ObjectAnimator.ofFloat(
                    viewBinding.llMore,
                    "translationY",
                    if (isExpanding) -Math.abs(offset) else 0.0f
                )
                animator.duration = 650L
                animator.start()
            }
        }

        viewBinding.networkContentView.setOnRetryListener {
            // Retry is the way back after startPlayer shows the network error.
            startPlayer()
        }

        tutorialSearchTextDialog.onShowCallback = {
            viewBinding.llMask.setVisible(false)
        }

        // Dismissing the search dialog starts the save step after a one-second delay.
        tutorialSearchTextDialog.onDismissCallback = {
            viewBinding.tvIconSave.postDelayed({
                // The save step: its tooltip, ripple and mask show and the save icon takes taps.
                viewBinding.clSaveCaptionTooltip.setVisible(true)
                viewBinding.lvSaveCaptionRipple.setVisible(true)
                viewBinding.llMask.setVisible(true)
                viewBinding.animationView.playAnimation()
                viewBinding.lvSaveCaptionRipple.playAnimation()
                viewBinding.tvIconSave.isEnabled = true
                viewBinding.tvIconSave.isClickable = true
            }, 1000L)
        }

        loginGuideDialog.onPositiveClick = {
            navigator.openLogin(this, screenName)
        }
    }

    fun startPlayer() {
        // Once the player has been ready, no later call rebuilds it.
        if (isPlayerNotAvailable) return
        if (!DeviceInfo.isNetworkAvailable()) {
            // No player is built offline; the error view's retry listener calls back into this
            // method.
            viewBinding.networkContentView.showError(null)
            return
        }

        val newPlayer = ExoPlayer.Builder(this).build()
        newPlayer.setMediaSource(mediaSource)

        newPlayer.prepare()
        newPlayer.addListener(this)
        // Seeks to playbackPosition in the current item. This is 0 on a fresh activity; otherwise
        // it is where releasePlayer last stopped.
        newPlayer.seekTo(newPlayer.currentMediaItemIndex, playbackPosition)
        newPlayer.playWhenReady = true
        player = newPlayer

        viewBinding.playerView.player = player
        // Only a GLSurfaceView needs its onResume/onPause calls; releasePlayer makes the matching
        // onPause call.
        val surfaceView = viewBinding.playerView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onResume()
        }
    }

    fun releasePlayer() {
        val surfaceView = viewBinding.playerView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onPause()
        }

        // With no player, the elvis returns early and playbackPosition stays unchanged; otherwise
        // the position is saved, which also makes the !! below non-null.
        playbackPosition = player?.currentPosition ?: return
        val releasingPlayer = player!!

        releasingPlayer.release()
        player = null
    }

    /**
     * Restarts only while still playing the tutorial: not yet ready, not ended, connected, and
     * with networkContentView reporting navigable.
     */
    override fun onNetworkStateChanged(isNetworkConnected: Boolean) {
        DeviceInfo.getClassName(this)
        if (isPlayerNotAvailable) return
        if (isShowedSearchTextDialog) return
        if (!isNetworkConnected) return
        if (!viewBinding.networkContentView.isNavigable()) return

        viewBinding.networkContentView.reset(null)
        // Releasing first saves the position, so the new player resumes from it.
        releasePlayer()
        startPlayer()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // ExoPlayer's playback states: 1 idle, 2 buffering, 3 ready, 4 ended.
        when (playbackState) {
            1 -> viewBinding.progressBar.setVisible(true)
            2 -> {
                viewBinding.networkContentView.showLoading()

                viewBinding.progressBar.setVisible(true)
            }
            4 -> {
                // Playback has ended, so the search step is offered: its tooltip and ripple show,
                // and the caption button takes taps.
                isShowedSearchTextDialog = true

                viewBinding.progressBar.setVisible(false)
                viewBinding.clSearchTextTooltip.setVisible(true)

                viewBinding.lvSearchTextRipple.playAnimation()

                viewBinding.tvCaptionText.apply {
                    isEnabled = true
                    isClickable = true
                }

                // The play icon is restored because the video is no longer running.
                viewBinding.bottomVideoPlayerView.viewBinding.tvIconPlay.text =
                    ContextUtils.appContext().getString(R.string.player_play_icon)
            }
            3 -> {
                // On ready, the flag blocks later restarts. The play button shows the pause icon,
                // and play, next and previous are all locked, so the user cannot control the
                // video.
                isPlayerNotAvailable = true

                viewBinding.progressBar.setVisible(false)

                val bottomVideoPlayerView = viewBinding.bottomVideoPlayerView
                bottomVideoPlayerView.viewBinding.tvIconPlay.text =
                    ContextUtils.appContext().getString(R.string.player_pause_icon)
                bottomVideoPlayerView.viewBinding.tvIconPlay.apply {
                    isEnabled = false
                    isClickable = false
                }

                bottomVideoPlayerView.viewBinding.tvIconNext.apply {
                    isEnabled = false
                    isClickable = false
                }

                bottomVideoPlayerView.viewBinding.tvIconPrevious.apply {
                    isEnabled = false
                    isClickable = false
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // At API 23 and below, the player lives from onResume to onPause. Above 23, it lives from
        // onStart to onStop, so it keeps running while the activity is visible but not focused.
        if (DeviceInfo.sdkVersion <= 23)
            releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        if (DeviceInfo.sdkVersion <= 23)
            startPlayer()
        else if (player == null)
            startPlayer()
    }

    override fun onStart() {
        super.onStart()
        if (DeviceInfo.sdkVersion > 23)
            startPlayer()
    }

    override fun onStop() {
        super.onStop()
        if (DeviceInfo.sdkVersion > 23)
            releasePlayer()
    }

    override fun onPlayerError(error: PlaybackException) {
        // The type values 0 to 3 are ExoPlaybackException's TYPE_SOURCE, TYPE_RENDERER,
        // TYPE_UNEXPECTED and TYPE_REMOTE; the error's message is appended after the label.
        val message = when ((error as ExoPlaybackException).type) {
            0 -> "TutorialActivity Player Error: TYPE_SOURCE\n" + error.message
            1 -> "TutorialActivity Player Error: TYPE_RENDERER\n" + error.message
            2 -> "TutorialActivity Player Error: TYPE_UNEXPECTED\n" + error.message
            3 -> "TutorialActivity Player Error: TYPE_REMOTE\n" + error.message
            else -> "TutorialActivity Player Error: UNKNOWN_TYPE\n" + error.message
        }
        // Wrapping the text in a RuntimeException lets Crashlytics record it as a non-fatal
        // exception carrying this message; playback is not retried here.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
        error.printStackTrace()
    }
}
