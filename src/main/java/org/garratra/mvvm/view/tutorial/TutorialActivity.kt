package org.garratra.mvvm.view.tutorial

import analytics.PlayerReleasedEvent
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import base.BaseBindingActivity
import app.callbacks.DispatchRunnable
import com.google.android.gms.internal.ads.ue41
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import common.setOnSingleClickListener
import app.ui2.setVisible
import app.base.BaseBottomSheetDialog
import crash.CrashReporter
import exoplayer.ExoPlaybackException
import exoplayer.ExoPlayerImpl
import exoplayer.ExoPlayerImplInternal
import exoplayer.IllegalSeekPositionException
import exoplayer.MediaItem
import exoplayer.MediaMetadata
import exoplayer.MediaSourceList
import exoplayer.Player
import exoplayer.PlaylistTimeline
import exoplayer.ReleaseTimeoutEvent
import exoplayer.ReleasedCondition
import exoplayer.SimpleExoPlayer
import exoplayer.TimeConversions
import extractor.DefaultExtractorsFactory
import java.util.Collections
import app.dialog2.LoginGuideDialog
import org.garratra.midalia.databinding.ActivityTutorialBinding
import progressive.BundledExtractorsFactory
import app.tutorial.dialog.TutorialSearchTextDialog
import source.ProgressiveMediaSource
import upstream.DefaultHttpDataSourceFactory
import upstream.DefaultLoadErrorHandlingPolicy
import util.Assertions
import util.Log
import util.SystemHandlerWrapper
import util.Util

class TutorialActivity : BaseBindingActivity<ActivityTutorialBinding>(), Player.EventListener {
    private var player: SimpleExoPlayer? = null
    private var playbackPosition: Long = 0

    private var isPlayerNotAvailable = false
    private var isShowedSearchTextDialog = false

    private var isWebViewExpanded = false

    private lateinit var tutorialSearchTextDialog: TutorialSearchTextDialog
    private lateinit var loginGuideDialog: LoginGuideDialog

    private lateinit var mediaSource: ProgressiveMediaSource

    override fun isQuickLoginScreen(): Boolean {
        return true
    }

    override fun onBackPressed() {

    }

    override fun setupViews() {
        viewBinding.tvCaption1TranslatedText.setVisible(!appSettings.isTranslationHidden())
        viewBinding.tvCaption2TranslatedText.setVisible(!appSettings.isTranslationHidden())
        viewBinding.tvCaption3TranslatedText.setVisible(!appSettings.isTranslationHidden())

        viewBinding.networkContentView.addControlledView(viewBinding.appBar)
        viewBinding.networkContentView.addControlledView(viewBinding.llAreaTop)
        viewBinding.networkContentView.addControlledView(viewBinding.progressBar)
        viewBinding.networkContentView.addControlledView(viewBinding.bottomVideoPlayerView)
        viewBinding.networkContentView.addControlledView(viewBinding.llMore)
        viewBinding.networkContentView.addControlledView(viewBinding.svCaptions)
        viewBinding.networkContentView.reset(null)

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
        tutorialSearchTextDialog = TutorialSearchTextDialog()
        BaseBottomSheetDialog.setupHost(tutorialSearchTextDialog, supportFragmentManager, screen = screenName)

        loginGuideDialog = LoginGuideDialog()
        // The login guide is shown as soon as the observers are set up.
        loginGuideDialog.show(supportFragmentManager, screen = screenName)

        val appName = getString(2131886647)

        // If the package info is missing, the version falls back to "?".
        val appVersionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "?"
        }

        val releaseVersion: String = Build.VERSION.RELEASE

        // The fixed text appended around the three values is 38 characters, so the builder is
        // sized to avoid growing.
        val appUserAgent = StringBuilder(38 + appName.length + appVersionName.toString().length + releaseVersion.length).append(appName).append('/').append(appVersionName)
            .append(" (Linux;Android ").append(releaseVersion).append(") ExoPlayerLib/2.14.0")

        val userAgent: String = appUserAgent.toString()
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
        val extractorsFactory = DefaultExtractorsFactory()
        val extractorFactory = BundledExtractorsFactory(extractorsFactory)
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

        val uri = Uri.parse(constant.v33422ac50fcc6845(constant.tutorialVideoId))
        val streamKeys = Collections.emptyList<Any>()
        val subtitles = Collections.emptyList<Any>()
        var playbackProperties: MediaItem.PlaybackProperties? = null
        if (uri != null) {
            playbackProperties = MediaItem.PlaybackProperties(uri, null, null, streamKeys, subtitles)
        }
        val clippingProperties = MediaItem.ClippingProperties(Long.MIN_VALUE)
        val liveConfiguration = MediaItem.LiveConfiguration(
            -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
            -3.4028235E38f, -3.4028235E38f
        )
        val mediaItem = MediaItem("", clippingProperties, playbackProperties, liveConfiguration, MediaMetadata.EMPTY)

        mediaSource = ProgressiveMediaSource(mediaItem, httpDataSourceFactory, extractorFactory, com.google.android.exoplayer2.drm.u52c.Ϳ, loadErrorHandlingPolicy)
    }

    override fun setupListeners() {
        viewBinding.tvIconSave.setOnSingleClickListener {
            viewBinding.tvIconSave.text = getString(2131887666)
            viewBinding.tvIconSave.setTextColor(-45747)
            ContextUtils.showToast(this, 0, ContextUtils.appContext().getString(2131886737))
            viewBinding.lvSaveCaptionHint.cancelAnimation()
            viewBinding.lvSaveCaptionRipple.cancelAnimation()
            viewBinding.clSaveCaptionTooltip.setVisible(false)
            viewBinding.lvSaveCaptionRipple.setVisible(false)
            // Disabled after the first tap so the save action cannot run twice. A delayed task is
            // posted 1000 ms later.
            viewBinding.tvIconSave.apply {
                isEnabled = false
                isClickable = false
            }
            viewBinding.tvIconSave.postDelayed(ue41(8, this), 1000L)
        }

        viewBinding.tvCaptionText.setOnSingleClickListener {
            viewBinding.lvSearchTextRipple.cancelAnimation()
            viewBinding.clSearchTextTooltip.setVisible(false)
            viewBinding.tvCaptionText.apply {
                isEnabled = false
                isClickable = false
            }
            tutorialSearchTextDialog.open()
        }

        viewBinding.bottomVideoPlayerView.setOnClickMoreListener {
            val isExpanding = !isWebViewExpanded
            // The panel can only slide once it has been laid out
            if (viewBinding.llMore.height != 0) {
                isWebViewExpanded = isExpanding
                // Expanding moves the panel up by 55 dp, converted to pixels. Collapsing returns
                // it to 0.
                val offset = ContextUtils.dpToPx(context, 55)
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
            startPlayer()
        }

        // The mask is hidden as soon as the search-text dialog appears.
        tutorialSearchTextDialog.onShowCallback = {
            viewBinding.llMask.setVisible(false)
        }

        tutorialSearchTextDialog.onDismissCallback = {
            viewBinding.tvIconSave.postDelayed(DispatchRunnable(12, this), 1000L)
        }

        loginGuideDialog.onLoginClick = {
            ActivityUtils.openLogin(this)
        }
    }

    fun startPlayer() {
        // Once state 3 has marked the player unavailable, it is never started again.
        if (isPlayerNotAvailable) return
        // When offline, an error is shown instead. The retry listener calls this method again.
        if (!DeviceInfo.isNetworkAvailable()) {
            viewBinding.networkContentView.showError(null)
            return
        }

        val builder = SimpleExoPlayer.Builder(this)
        // Each call makes a new builder, and that builder is built only once.
        Assertions.checkState(!builder.buildCalled)
        builder.buildCalled = true
        val newPlayer = SimpleExoPlayer(builder)
        val source = mediaSource

        // Replaces the player's playlist with the tutorial media source
        newPlayer.verifyApplicationThread()
        val mediaSources = Collections.singletonList(source)
        newPlayer.verifyApplicationThread()
        val playerImpl = newPlayer.player
        val currentWindowIndex: Int
        // An empty timeline has no period to look up, so the masking window index stands in as the
        // current window.
        if (playerImpl.playbackInfo.timeline.isEmpty()) {
            currentWindowIndex = playerImpl.maskingWindowIndex
        } else {
            val playbackInfo = playerImpl.playbackInfo
            currentWindowIndex = playbackInfo.timeline.getPeriodByUid(playbackInfo.periodId.periodUid, playerImpl.period).windowIndex
        }
        val currentPositionMs = playerImpl.currentPosition
        // Counts this playlist change as an operation the internal player has yet to acknowledge.
        playerImpl.pendingOperationAcks++
        val holderSnapshots = playerImpl.mediaSourceHolderSnapshots
        if (!holderSnapshots.isEmpty()) {
            val size = holderSnapshots.size
            // Entries are removed from the end so the remaining indices do not shift; the shuffle
            // order then drops the same number of entries.
            for (index in size - 1 downTo 0) {
                holderSnapshots.removeAt(index)
            }
            playerImpl.shuffleOrder = playerImpl.shuffleOrder.cloneAndRemove(size)
        }
        val holders = ArrayList<MediaSourceList.MediaSourceHolder>()
        for (index in mediaSources.indices) {
            val holder = MediaSourceList.MediaSourceHolder(mediaSources[index], playerImpl.useLazyPreparation)
            holders.add(holder)
            // Each snapshot is inserted at its holder's index, so the timeline built from the
            // snapshots lines up with the holders sent to the internal player.
            holderSnapshots.add(index, ExoPlayerImpl.MediaSourceHolderSnapshot(holder.uid, holder.mediaSource.timeline))
        }
        // The shuffle order grows by one entry per holder; with the single tutorial source that is
        // one entry.
        playerImpl.shuffleOrder = playerImpl.shuffleOrder.cloneAndInsert(holders.size)
        val timeline = PlaylistTimeline(holderSnapshots, playerImpl.shuffleOrder)
        val isTimelineEmpty = timeline.isEmpty()
        val windowCount = timeline.windowCount
        if (!isTimelineEmpty && -1 >= windowCount) {
            throw IllegalSeekPositionException()
        }
        val maskedPlaybackInfo = playerImpl.maskTimelineAndPosition(
            playerImpl.playbackInfo,
            timeline,
            playerImpl.getPeriodPositionOrMaskWindowPosition(timeline, currentWindowIndex, currentPositionMs)
        )
        var playbackState = maskedPlaybackInfo.playbackState
        // A state of 1 is kept as it is. Any other state becomes 2 when the new timeline still
        // holds the current window, and 4 otherwise. For example, window index 0 with a window
        // count of 1 gives 2.
        if (currentWindowIndex != -1 && playbackState != 1) {
            playbackState = if (!timeline.isEmpty() && currentWindowIndex < windowCount) 2 else 4
        }
        val newPlaybackInfo = maskedPlaybackInfo.copyWithPlaybackState(playbackState)
        // For example, 1500 ms becomes 1,500,000 µs.
        val startPositionUs = TimeConversions.msToUs(currentPositionMs)
        val shuffleOrder = playerImpl.shuffleOrder
        val internalPlayer = playerImpl.internalPlayer
        val updateMessage = ExoPlayerImplInternal.MediaSourceListUpdateMessage(holders, shuffleOrder, currentWindowIndex, startPositionUs)
        (internalPlayer.handler as SystemHandlerWrapper).obtainMessage(17, updateMessage).sendToTarget()
        // The discontinuity flag is set only when the period changed and the old timeline was not
        // empty. For a newly built player it is false.
        playerImpl.updatePlaybackInfo(
            newPlaybackInfo,
            0,
            1,
            false,
            !playerImpl.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid) && !playerImpl.playbackInfo.timeline.isEmpty(),
            4,
            playerImpl.getCurrentPositionUsInternal(newPlaybackInfo),
            -1
        )

        newPlayer.prepare()
        playerImpl.addListener(this)
        // Resumes at the position saved by the last release. The position is 0 on the first start.
        newPlayer.seekTo(newPlayer.currentWindowIndex, playbackPosition)
        newPlayer.playWhenReady = true
        player = newPlayer

        // A GLSurfaceView has to be told when its host resumes and pauses. This call is paired
        // with the onPause in releasePlayer.
        viewBinding.playerView.player = player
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

        // The position is saved before the player is torn down. With no player this returns early,
        // so a second release does nothing after pausing the surface.
        playbackPosition = player?.currentPosition ?: return
        val releasingPlayer = player!!

        releasingPlayer.verifyApplicationThread()
        // Below API 21, an audio track held for its session id is released here.
        if (Util.SDK_INT < 21) {
            val audioTrack = releasingPlayer.keepSessionIdAudioTrack
            if (audioTrack != null) {
                audioTrack.release()
                releasingPlayer.keepSessionIdAudioTrack = null
            }
        }
        releasingPlayer.audioBecomingNoisyManager.disable()
        val streamVolumeManager = releasingPlayer.streamVolumeManager
        val volumeReceiver = streamVolumeManager.receiver
        if (volumeReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered. The error is logged,
            // and the receiver is cleared either way.
            try {
                streamVolumeManager.applicationContext.unregisterReceiver(volumeReceiver)
            } catch (e: RuntimeException) {
                Log.w("Error unregistering stream volume receiver", e)
            }
            streamVolumeManager.receiver = null
        }
        val audioFocusManager = releasingPlayer.audioFocusManager
        audioFocusManager.playerControl = null
        audioFocusManager.abandonAudioFocus()

        // Stops the internal playback thread, waiting up to the release timeout
        val playerImpl = releasingPlayer.player
        val internalPlayer = playerImpl.internalPlayer
        // Checks and waits under the internal player's lock. A player that is already released, or
        // whose thread is no longer alive, counts as released without waiting.
        val isReleased = synchronized(internalPlayer) {
            if (!internalPlayer.released && internalPlayer.internalPlaybackThread.isAlive) {
                (internalPlayer.handler as SystemHandlerWrapper).sendEmptyMessage(7)
                internalPlayer.waitUninterruptibly(ReleasedCondition(internalPlayer), internalPlayer.releaseTimeoutMs)
                internalPlayer.released
            } else {
                true
            }
        }
        // The timeout event is queued and flushed while the listeners are still attached. After
        // the loop below, they get nothing more.
        if (!isReleased) {
            val listeners = playerImpl.listeners
            listeners.queueEvent(11, ReleaseTimeoutEvent(0))
            listeners.flushEvents()
        }
        val listeners = playerImpl.listeners
        val listenerHolders = listeners.listeners
        // Every listener is marked released and gets its final iteration-finished callback before
        // the list is cleared.
        for (holder in listenerHolders) {
            holder.released = true
            if (holder.needsIterationFinishedEvent) {
                val flags = holder.flagsBuilder.build()
                listeners.iterationFinishedEvent.invoke(holder.listener, flags)
            }
        }
        listenerHolders.clear()
        listeners.released = true
        (playerImpl.playbackInfoUpdateHandler as SystemHandlerWrapper).handler.removeCallbacksAndMessages(null)
        val implAnalyticsCollector = playerImpl.analyticsCollector
        if (implAnalyticsCollector != null) {
            playerImpl.bandwidthMeter.removeEventListener(implAnalyticsCollector)
        }
        // Playback info is reset to state 1. The loading period is set to the playing period, and
        // nothing is left buffered ahead of the current position.
        val idlePlaybackInfo = playerImpl.playbackInfo.copyWithPlaybackState(1)
        playerImpl.playbackInfo = idlePlaybackInfo
        val releasedPlaybackInfo = idlePlaybackInfo.copyWithLoadingMediaPeriodId(idlePlaybackInfo.periodId)
        playerImpl.playbackInfo = releasedPlaybackInfo
        releasedPlaybackInfo.bufferedPositionUs = releasedPlaybackInfo.positionUs
        playerImpl.playbackInfo.totalBufferedDurationUs = 0L

        // Notifies analytics listeners that the player was released
        val analyticsCollector = releasingPlayer.analyticsCollector
        // Event 1036 is recorded with the current event time and posted on the analytics
        // listeners' handler.
        val eventTime = analyticsCollector.generateCurrentPlayerMediaPeriodEventTime()
        analyticsCollector.eventTimes.put(1036, eventTime)
        val analyticsListeners = analyticsCollector.listeners
        val releasedEvent = PlayerReleasedEvent(eventTime)
        val analyticsHandler = analyticsListeners.handler as SystemHandlerWrapper
        val systemMessage = SystemHandlerWrapper.obtainSystemMessage()
        systemMessage.message = analyticsHandler.handler.obtainMessage(1, 1036, 0, releasedEvent)
        systemMessage.sendToTarget()

        releasingPlayer.removeSurfaceCallbacks()
        val surface = releasingPlayer.surface
        if (surface != null) {
            surface.release()
            releasingPlayer.surface = null
        }
        releasingPlayer.currentCues = Collections.emptyList()
        // Clearing the reference makes later releases return early, and it lets onResume start a
        // fresh player.
        player = null
    }

    override fun onNetworkStateChanged(isNetworkConnected: Boolean) {
        DeviceInfo.updateNetworkState(this)
        if (isPlayerNotAvailable) return
        // After state 4 has been reached, regaining the network no longer restarts the player.
        if (isShowedSearchTextDialog) return
        if (!isNetworkConnected) return
        // The player restarts only when the content view allows navigation. The view is reset
        // first.
        if (!viewBinding.networkContentView.isNavigable()) return

        viewBinding.networkContentView.reset(null)
        startPlayer()
    }

    override fun onUiStateChanged(uiState: Int, isVisible: Boolean) {
        when (uiState) {
            1 -> viewBinding.progressBar.setVisible(true)
            2 -> {
                viewBinding.networkContentView.showLoading()

                viewBinding.progressBar.setVisible(true)
            }
            4 -> {
                // Marks that the search-text step was reached. onNetworkStateChanged checks this
                // flag.
                isShowedSearchTextDialog = true

                viewBinding.progressBar.setVisible(false)
                viewBinding.clSearchTextTooltip.setVisible(true)

                viewBinding.lvSearchTextRipple.playAnimation()

                viewBinding.tvCaptionText.apply {
                    isEnabled = true
                    isClickable = true
                }

                viewBinding.bottomVideoPlayerView.viewBinding.tvIconPlay.text =
                    ContextUtils.appContext().getString(2131887732)
            }
            3 -> {
                // Marks the player unavailable for the rest of this activity. The play, next and
                // previous controls are disabled.
                isPlayerNotAvailable = true

                viewBinding.progressBar.setVisible(false)

                val bottomVideoPlayerView = viewBinding.bottomVideoPlayerView
                bottomVideoPlayerView.viewBinding.tvIconPlay.text =
                    ContextUtils.appContext().getString(2131887730)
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
        // On API 23 and below, the player lives from onResume to onPause.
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
        // Above API 23, the player lives from onStart to onStop, so it keeps running while the
        // activity is visible but paused.
        if (DeviceInfo.sdkVersion > 23)
            startPlayer()
    }

    override fun onStop() {
        super.onStop()
        if (DeviceInfo.sdkVersion > 23)
            releasePlayer()
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        val message = when (error.type) {
            0 -> "TutorialActivity Player Error: TYPE_SOURCE\n" + error.message
            1 -> "TutorialActivity Player Error: TYPE_RENDERER\n" + error.message
            2 -> "TutorialActivity Player Error: TYPE_UNEXPECTED\n" + error.message
            3 -> "TutorialActivity Player Error: TYPE_REMOTE\n" + error.message
            else -> "TutorialActivity Player Error: UNKNOWN_TYPE\n" + error.message
        }
        // The type label and message are wrapped in an exception so the reporter records them.
        // Unknown types are still recorded.
        CrashReporter.getInstance().recordException(RuntimeException(message))
        error.printStackTrace()
    }
}
