/*
 * Shows one caption line of a video for recording: the video and caption ids come from the intent,
 * the video data is fetched, and the line whose original text id equals the caption id is located.
 * onCreate and the retry button start a VideoInfoLoader request. The videoLiveData observer stores
 * youtubeId, captionLine and startAt, loads the video, and then starts an AnalysisSimpleLoader
 * request. The captionState observer sets up the recording view and plays the line's range through
 * the range listener wired in setupListeners. viewModel is lateinit, so initViewModel must have
 * run before onCreate reaches its request.
 */
package org.garratra.mvvm.view.videopro

import analysis.AnalysisSimpleLoader
import analytics2.EventLogger
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import base.BindingPlayerActivity
import androidx.lifecycle.ViewModelProvider
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.midalia.databinding.ActivityCaptionRecordingBinding
import app.caption2.CaptionRecorder
import app.settings.AppPreferences
import app.result.Result
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import video.VideoInfoLoader

class CaptionRecordingActivity : BindingPlayerActivity<ActivityCaptionRecordingBinding>() {
    companion object {
        /**
         * Default for ids missing from the intent.
         */
        private const val NO_VALUE = 0
    }

    /**
     * Stays NO_VALUE when the intent has no "intent_video_id" extra.
     */
    var videoId = NO_VALUE
    var captionId = NO_VALUE
    /**
     * Null until the video result arrives, and still null if no line matches; the captionState
     * observer then closes the screen.
     */
    var captionLine: VideoData.Data.CaptionLine? = null
    /**
     * Start of the matched line, or 0 when none matched.
     */
    var startAt = 0f
    /**
     * Empty until the video result arrives; onPlayerInitialized loads only when it is non-empty,
     * so the video loads whether the player or the data is ready first.
     */
    var youtubeId = ""

    lateinit var viewModel: CaptionRecorder

    init {
        screenName = "page_caption_recording"
    }

    /**
     * The same gate serves the back key, the close icon and a missing caption line.
     */
    fun finishIfReady() {
        // Closing is only allowed when the recording view accepts the back action
        if (!binding.captionRecordingView.handleBackPress()) return

        // When this is the only screen in the task, the main screen is opened before finishing.
        if (isTaskRoot) navigator.openMain(this)
        setResult(RESULT_OK)
        ActivityUtils.finishWithSlideRight(this)
    }

    override fun onBackPressed() = finishIfReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any request already in flight is cancelled before a new one starts; the retry listener
        // repeats these steps.
        viewModel.recorder.videoHolder.value.apply {
            cancel()
            startRequest(true, VideoInfoLoader(this, videoId, captionId, false))
        }
    }

    /** The screen's YouTube player, set up by the player screen base in the frame its layout holds. */
    override fun hasVideoPlayer() = true

    fun onPlayerStateChanged(stateChange: PlayerConstants.PlayerState?) {
        // Builds a debug description of the new state; it is not used further
        "${DeviceInfo.getClassName(this)} ${stateChange?.name},${stateChange?.name} ${stateChange?.declaringJavaClass}"
    }

    /**
     * The key has the same form as the default key of ViewModelProvider.get(Class), so it resolves
     * to the same instance in this store; a class without a qualified name throws instead.
     */
    override fun initViewModel() {
        val factory = viewModelFactory
        val provider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = CaptionRecorder::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)
    }

    override fun setupWindow() {
        super.setupWindow()
        ActivityUtils.setLightStatusAndNavBar(this)
        enableSwipeBack = true
        // Content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun readIntentExtras() {
        videoId = intent.getIntExtra("intent_video_id", NO_VALUE)
        captionId = intent.getIntExtra("intent_caption_id", NO_VALUE)
    }

    override fun initContentView() {
        binding.networkContentView.bindContentView(binding.llContent)
        // Progress stays visible until a result arrives.
        binding.networkContentView.showProgress(null)
        val height: Int =
            ContextUtils.dpToPxInt(this, 120)
        // Integer 16:9 width from a 120 dp height: at density 2 that gives 240 px high and
        // 240*16/9 = 426 px wide, since the fraction is cut off.
        val width: Int = height * 16 / 9
        binding.frameLayout.layoutParams = LinearLayout.LayoutParams(width, height)
    }

    public override fun setupListeners() {
        binding.tvIconClose.throttleClicksDefault {
            // Pausing and logging happen only when the view accepts the back action, and
            // finishIfReady then asks the view once more.
            if (binding.captionRecordingView.handleBackPress()) {
                pauseVideo()
                EventLogger.logEvent(analyticsTracker, screenName, "click_close")
                finishIfReady()
            }
        }
        binding.captionRecordingView.setOnRequireRangeListener { start, end ->
            // The line's range, played once from its start.
            setPlayRange(start, end, false)
            // The range is set first, then the player seeks to its start.
            seekVideoTo(start)
            playVideo()
        }
        binding.captionRecordingView.setOnRequirePauseListener {
            pauseVideo()
        }
        binding.networkContentView.setOnRetryListener {
            viewModel.recorder.videoHolder.value.apply {
                cancel()
                startRequest(true, VideoInfoLoader(this, videoId, captionId, false))
            }
        }
    }

    override fun observeViewModel() {
        viewModel.recorder.videoLiveData.observe(this, Observer { result ->
            when (result) {
                is Result.LoadingState<*> -> binding.networkContentView.showProgress(null)
                is Result.Success -> {
                    // Stored so that onPlayerInitialized can load the video if the player was not
                    // ready yet.
                    youtubeId = result.value.videoData.data.youtubeId
                    // Null when no caption line's original text has this caption id.
                    captionLine = result.value.videoData.data.captionLines.firstOrNull {
                        it.originalText?.id == captionId
                    }

                    startAt = captionLine?.startAt ?: 0f
                    loadVideo(youtubeId, startAt)

                    // The analysis request covers only this screen's caption id.
                    val targetIds = arrayListOf(captionId)
                    viewModel.recorder.proAnalysis.apply {
                        cancel()
                        startRequest(true, AnalysisSimpleLoader(this, targetIds))
                    }
                }

                is Result.ErrorState<*> -> {
                    binding.networkContentView.showError(result.message)
                }
            }
        })
        viewModel.recorder.captionState.observe(this, Observer { result ->
            when (result) {
                is Result.LoadingState<*> -> binding.networkContentView.showProgress(null)
                is Result.Success<*> -> {
                    if (captionLine != null) {
                        // Null when no analysis item has this caption id.
                        val captionAnalysis = (result.value as CaptionAnalyzeInfoData).data.items
                            .firstOrNull { it.captionDetailId == captionId }
                            ?.canBeAnalyzed
                        val line = captionLine!!
                        // A missing item counts as analyzable: if items is empty, hasProAccess
                        // becomes true.
                        val canBeAnalyzed = captionAnalysis ?: true

                        val view = binding.captionRecordingView
                        view.captionLine = line
                        // Falls back to 0 when the line has no original text.
                        view.captionIndex = line.originalText?.id ?: 0
                        view.viewBinding.tvOriginalCaption.setVisible(true)
                        view.viewBinding.fblCaptionRecordingAnalysisResult.setVisible(false)
                        view.viewBinding.tvOriginalCaption.text = line.originalText?.text
                        view.viewBinding.tvTranslatedCaption.text = line.translatedText?.text
                        val controller = view.captionRecordingControllerView
                        controller.hasProAccess = canBeAnalyzed
                        controller.setBeforeRecording()
                        // Offers the no-trial dialog once to users without access
                        if (!view.userInfo.isPro() && view.visibility == View.VISIBLE) {
                            val setting = view.setting
                            // Shown only when the stored flag is true and no recording attempts
                            // remain; the flag is then cleared, so the dialog does not appear
                            // again until the flag is set anew.
                            if (setting.preferences.getBoolean(AppPreferences.videoRecordingAnalysisShowNoTrial, false) &&
                                view.remainingRecordingTimes == 0
                            ) {
                                view.recordingAnalysisNoTrialDialog.showDialog()
                                view.setting.setVideoRecordingAnalysisShowNoTrial(false)
                            }
                        }
                        // The view's media cache is cleared before the new range plays.
                        view.mediaCacheCenter.clear()
                        // Calls the listener from setupListeners: for startAt 12.5 and duration 3,
                        // the player plays 12.5 to 15.5 once.
                        view.onRequireRangeListener?.invoke(line.startAt, line.startAt + line.duration)

                        // Content is shown only after the view is fully set up.
                        binding.networkContentView.showContent()
                    } else {
                        // No line matched the caption id, so the screen closes, provided the view
                        // allows it.
                        finishIfReady()
                    }
                }

                is Result.ErrorState<*> -> binding.networkContentView.showError(result.message)
            }
        })
    }

    override fun onPlayerInitialized() {
        super.onPlayerInitialized()
        if (youtubeId.isNotEmpty()) {
            loadVideo(youtubeId, startAt)
        }
    }

    override fun onVideoPaused() {
        // Intentionally does nothing
    }
}
