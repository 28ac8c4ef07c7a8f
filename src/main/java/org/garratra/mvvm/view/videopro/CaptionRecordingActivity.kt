package org.garratra.mvvm.view.videopro

import analysis.AnalysisSimpleLoader
import analytics2.EventLogger
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import base.BaseBindingActivity
import androidx.lifecycle.ViewModelProvider
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.midalia.databinding.ActivityCaptionRecordingBinding
import player.PlayerHelper
import app.caption2.CaptionRecorder
import settings.SettingKeys
import app.result.Result
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import util.createList
import video.VideoInfoLoader
import youtube.YouTubePlayer

/**
 * Screen for recording one caption line: loads the video info, then the analysis for that caption,
 * then plays the line's range.
 */
class CaptionRecordingActivity : BaseBindingActivity<ActivityCaptionRecordingBinding>() {
    companion object {
        /**
         * Zero stands for an id that was not passed in the intent.
         */
        private const val NO_VALUE = 0
    }

    var videoId = NO_VALUE
    var captionId = NO_VALUE
    var captionLine: VideoData.Data.CaptionLine? = null
    var startAt = 0f
    var youtubeId = ""

    lateinit var viewModel: CaptionRecorder

    init {
        screenName = "page_caption_recording"
    }

    fun finishIfReady() {
        // Closing is only allowed when the recording view accepts the back action
        if (!binding.captionRecordingView.handleBackPress()) return

        // With no activity below this one, the main screen is opened so leaving here does not exit
        // the app.
        if (isTaskRoot) navigator.openMain(this)
        setResult(RESULT_OK)
        ActivityUtils.finishWithSlideRight(this)
    }

    override fun onBackPressed() = finishIfReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any earlier load is cancelled first so its result cannot arrive after this one.
        viewModel.videoRepository.videoInfoLiveData.apply {
            cancel()
            startLoading(true, VideoInfoLoader(this, videoId, captionId, false))
        }
    }

    override fun onPlayerStateChanged(stateChange: YouTubePlayer.PlayerState?) {
        // Builds a debug description of the new state; it is not used further
        "${DeviceInfo.getClassName(this)} ${stateChange?.name},${stateChange?.name} ${stateChange?.declaringJavaClass}"
    }

    override fun initViewModel() {
        val factory = viewModelFactory
        val provider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = CaptionRecorder::class
        // Local and anonymous classes have no qualified name, so they cannot form a key.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the AndroidX default prefix plus the qualified class name.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)
    }

    override fun setupWindow() {
        super.setupWindow()
        ActivityUtils.setLightStatusAndNavBar(this)
        setTransitionDuration(500)
        isAnimationEnabled = true
        isSwipeEnabled = true
        setFitsSystemWindowsEnabled(false)
    }

    override fun readIntentExtras() {
        videoId = intent.getIntExtra("intent_video_id", NO_VALUE)
        captionId = intent.getIntExtra("intent_caption_id", NO_VALUE)
    }

    override fun initContentView() {
        initYouTubePlayer()
        binding.networkContentView.bindContentView(binding.llContent)
        binding.networkContentView.showProgress(null)
        val height: Int =
            ContextUtils.dpToPxInt(this, 120)
        // 16:9 box at 120dp tall; at density 2 that is 240px by 426px, with integer division
        // dropping the fraction.
        val width: Int = height * 16 / 9
        binding.frameLayout.layoutParams = LinearLayout.LayoutParams(width, height)
    }

    public override fun setupListeners() {
        binding.tvIconClose.throttleClicksDefault {
            // Playback is paused and the close event logged only when the recording view accepts
            // the back action.
            if (binding.captionRecordingView.handleBackPress()) {
                pausePlayback()
                EventLogger.logEvent(analyticsTracker, screenName, "click_close")
                finishIfReady()
            }
        }
        binding.captionRecordingView.setOnRequireRangeListener { start, end ->
            PlayerHelper.seekRange(this, start, end, autoPlay = true)
        }
        binding.captionRecordingView.setOnRequirePauseListener {
            pausePlayback()
        }
        // Retry repeats the same cancel-then-load step as onCreate.
        binding.networkContentView.setOnRetryListener {
            viewModel.videoRepository.videoInfoLiveData.apply {
                cancel()
                startLoading(true, VideoInfoLoader(this, videoId, captionId, false))
            }
        }
    }

    override fun observeViewModel() {
        viewModel.videoInfoLiveData.observe(this, Observer { result ->
            when (result) {
                is Result.Loading -> binding.networkContentView.showProgress(null)
                is Result.Success -> {
                    youtubeId = result.value.videoData.data.youtubeId
                    // first() throws if no caption line's original text has this caption id.
                    captionLine = result.value.videoData.data.captionLines.first {
                        it.originalText?.id == captionId
                    }

                    startAt = captionLine?.startAt ?: 0f
                    loadVideoAt(youtubeId, startAt = startAt)

                    // Analysis is requested for this caption id only.
                    val targetIds = createList(captionId)
                    viewModel.recorder.proAnalysis.apply {
                        cancel()
                        startLoading(true, AnalysisSimpleLoader(this, 1, targetIds))
                    }
                }

                is Result.ErrorState -> {
                    binding.networkContentView.showErrorMessage(result.message)
                }
            }
        })
        viewModel.analyzeInfoLiveData.observe(this, Observer { result ->
            when (result) {
                is Result.Loading -> binding.networkContentView.showProgress(null)
                is Result.Success -> {
                    // Without a caption line the screen closes instead of showing a result.
                    if (captionLine != null) {
                        val captionAnalysis = result.value.data.items
                            .firstOrNull { it.captionDetailId == captionId }
                            ?.canBeAnalyzed
                        val line = captionLine!!
                        // A caption missing from the analysis items is treated as analyzable.
                        val canBeAnalyzed = captionAnalysis ?: true

                        val view = binding.captionRecordingView
                        view.captionLine = line
                        // The id falls back to 0 when the line has no original text.
                        view.captionId = line.originalText?.id ?: 0
                        view.viewBinding.tvOriginalCaption.setVisible(true)
                        view.viewBinding.fblCaptionRecordingAnalysisResult.setVisible(false)
                        view.viewBinding.tvOriginalCaption.text = line.originalText?.text
                        view.viewBinding.tvTranslatedCaption.text = line.translatedText?.text
                        val controller = view.captionRecordingControllerView
                        controller.canBeAnalyzed = canBeAnalyzed
                        controller.updateViews()
                        // Offers the no-trial dialog once to users without access
                        if (!view.viewModel.userManager.isPro() && view.visibility == View.VISIBLE) {
                            val setting = view.setting
                            // The dialog needs the stored flag set and no recordings yet; clearing
                            // the flag keeps it from showing again.
                            if (setting.preferences.getBoolean(SettingKeys.SHOW_NO_TRIAL_DIALOG, false) &&
                                view.recordingCount == 0
                            ) {
                                view.recordingAnalysisNoTrialDialog.showDialog()
                                view.setting.setShowNoTrialDialog(false)
                            }
                        }
                        // The media cache is cleared before the new range starts playing.
                        view.mediaCacheCenter.clear()
                        // The range runs from the line's start to start plus duration, e.g. 12.5
                        // and 3.0 give 12.5 to 15.5.
                        view.onRequireRangeListener?.invoke(line.startAt, line.startAt + line.duration)

                        binding.networkContentView.showAnalysisResult()
                    } else {
                        finishIfReady()
                    }
                }

                is Result.ErrorState -> binding.networkContentView.showErrorMessage(result.message)
            }
        })
    }

    override fun onPlayerReady() {
        super.onPlayerReady()
        // An empty id means the video info has not arrived yet; otherwise the video is loaded
        // again now that the player is ready.
        if (youtubeId.isNotEmpty()) {
            loadVideoAt(youtubeId, startAt = startAt)
        }
    }

    override fun onVideoPause() {
        // Intentionally does nothing
    }
}
