/*
 * Drives a caption speaking-practice screen on top of a video player: the user records one caption
 * line, plays the take back, and sends it for scoring. onClick builds the view model, dialogs,
 * voice recorder, playback player and controller, so it has to run before onLongClick, onSwipe,
 * onScroll or handleBackPress touch those lateinit fields. onLongClick wires clicks and callbacks.
 * onSwipe observes analysis results and trial counts from CaptionRecorder. The recorder writes to
 * the view model's temp recording path, and the player, the analysis request and "record again"
 * all act on that same file.
 */
package org.garratra.mvvm.view.videopro

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.audio.recorder.RecordState
import app.audio.recorder.VoiceRecorder
import app.caption2.CaptionRecorder
import app.dialog2.AnalysisInstructionDialog
import app.dialog2.AnalysisNoTrialDialog
import app.dialog2.RecordingAnalysisSyllableDialog
import app.media.AudioSourcePlayer
import app.network.error.ErrorStrings
import app.result.Result
import app.ui.dialog.SimpleStyleDialog
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import com.midalia.core.view.textview.CoreTextSearchTextView
import java.io.File
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.record.ProRecordingPlayer
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCaptionRecordingBinding
import video.view.VideoPlayerView

/**
 * A full-size recording panel whose setup is split across the base class hooks: creation in
 * onClick, wiring in onLongClick, observation in onSwipe and pro-dependent layout in onScroll.
 */
class CaptionRecordingView(context: Context, attributeSet: AttributeSet) :
    VideoPlayerView<ViewCaptionRecordingBinding>(context, attributeSet) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onClick from the host's ViewModelProvider, so the same CaptionRecorder instance is
     * shared with the host for the activity's lifetime.
     */
    lateinit var viewModel: CaptionRecorder
    private lateinit var recordingAnalysisInstructionDialog: AnalysisInstructionDialog
    private lateinit var recordingAnalysisSyllableDialog: RecordingAnalysisSyllableDialog
    /**
     * Its positive button opens the payment product with code 10, the same code used by the pro
     * icon and the upgrade button.
     */
    lateinit var recordingAnalysisNoTrialDialog: AnalysisNoTrialDialog

    private lateinit var settingDialog: SimpleStyleDialog

    private lateinit var adapterProRecorder: VoiceRecorder

    private lateinit var adapterProRecordingPlayer: ProRecordingPlayer

    lateinit var captionRecordingControllerView: CaptionRecordingControllerView

    /**
     * Last trial count seen for a non-pro user. It starts at 0, so the first update can never look
     * like a 1-to-0 drop.
     */
    var remainingRecordingTimes: Int = 0

    /**
     * Supplies the text sent with analytics when recording starts or analysis is requested; a null
     * line sends an empty string or skips the event.
     */
    var captionLine: VideoData.Data.CaptionLine? = null
    /** The caption line's id: the line recorded, analysed and searched in. */
    var captionIndex: Int = DEFAULT_INDEX
    /**
     * Takes longer than 30000 ms (30 * 1000) trigger the too-long reminder when playback is
     * prepared; takes up to that length go straight to the analysis access check.
     */
    private val tooLongThreshold = 30 * 1000
    /**
     * Per-word scores from the last successful analysis, reused when the details button opens the
     * syllable dialog.
     */
    private var analysisResults: List<VideoRecordingAnalysisData.Result> = emptyList()

    override fun onAliveTick() {

    }

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    /**
     * Creates every lateinit collaborator; findHost() is asserted non-null each time, so this must
     * run while the view is attached to its host activity.
     */
    override fun onClick() {
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory).get(CaptionRecorder::class.java)
        recordingAnalysisInstructionDialog = AnalysisInstructionDialog().apply {
            showIn(findHost()!!.supportFragmentManager, screenName)
        }
        recordingAnalysisSyllableDialog = RecordingAnalysisSyllableDialog().apply {
            showIn(findHost()!!.supportFragmentManager, screenName)
        }

        recordingAnalysisNoTrialDialog = AnalysisNoTrialDialog().apply {
            showIn(findHost()!!.supportFragmentManager, screenName)
        }

        // Permission prompt for the microphone, shown later only from the recorder's
        // onPermissionDenied callback.
        settingDialog = SimpleStyleDialog().apply {
            this.showIn(findHost()!!.supportFragmentManager)
            configure(
                R.string.permission_microphone_title,
                R.string.permission_microphone_content,
                R.string.permission_go_to_settings,
                R.string.permission_not_now,
                null,
                null
            )
        }

        // Caps a take at 45000 ms; reaching the cap fires onTooLong, whose message quotes 45000 /
        // 1000 = 45 seconds.
        adapterProRecorder = VoiceRecorder(findHost()!!).apply {
            maxDurationMs = 45 * 1000L
        }

        adapterProRecordingPlayer = ProRecordingPlayer(findHost()!!)

        // Shares this view's screenName with the embedded controller so both log analytics under
        // one screen.
        captionRecordingControllerView =
            viewBinding.captionRecordingController.apply { screenName = this@CaptionRecordingView.screenName }
    }

    /**
     * Fixes the analytics screen name; events logged before this runs use whatever screenName held
     * before.
     */
    override fun onEnd() {
        screenName = "page_caption_recording"
    }

    /**
     * Wires every click and callback against objects made in onClick, so calling this first would
     * throw UninitializedPropertyAccessException.
     */
    override fun onLongClick() {
        viewBinding.tvIconAnalysisGuide.throttleClicksDefault {
            analyticsCenter.logWithDefaults(screenName, "click_analyze_guide")
            recordingAnalysisInstructionDialog.show()
        }

        viewBinding.tvIconGuide.throttleClicksDefault {
            analyticsCenter.logWithDefaults(screenName, "click_analyze_guide")
            recordingAnalysisInstructionDialog.show()
        }

        viewBinding.tvIconPro.throttleClicksDefault {
            analyticsCenter.logWithDefaults(screenName, "click_pro")
            activityCenter.openPaymentProduct(findHost()!!, 10)
        }

        viewBinding.btnBuyPro.throttleClicksDefault {
            analyticsCenter.logWithDefaults(screenName, "click_upgrade_pro")
            activityCenter.openPaymentProduct(findHost()!!, 10)
        }

        // Tapping or long-pressing a word in the caption starts a host search for that word tagged
        // with captionIndex; a null word is sent as an empty string.
        viewBinding.tvOriginalCaption.setOnClickSearchListener { word ->
            findHost()?.search(this@CaptionRecordingView.screenName, word.orEmpty(), captionIndex)
        }

        viewBinding.tvOriginalCaption.setOnLongClickSearchListener { word ->
            findHost()?.search(this@CaptionRecordingView.screenName, word.orEmpty(), captionIndex)
        }

        // Opens this app's system details page so the user can grant the microphone;
        // startActivityForResult uses request code 102.
        settingDialog.onPositiveClick = {

            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${application.packageName}")
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            findHost()!!.startActivityForResult(intent, 102)
        }

        // Dialog positions are scaled by 10 before highlighting, so a syllable at 12..30
        // highlights 120..300 in the player.
        recordingAnalysisSyllableDialog.onPositionChanged = { start, end ->
            adapterProRecordingPlayer.highlightRange(start * 10, end * 10)
        }

        recordingAnalysisNoTrialDialog.onPositiveClick = {
            activityCenter.openPaymentProduct(context, 10)
        }

        captionRecordingControllerView.apply {
            // Asks the host to pause the video first, then points the recorder at the temp path
            // before starting, so each take overwrites the same file.
            setOnStartRecordListener {
                this@CaptionRecordingView.onRequirePauseListener?.invoke()
                analyticsCenter.clickStartRecord(
                    captionIndex,
                    this@apply.screenName!!,
                    captionLine?.originalText?.text ?: ""
                )
                adapterProRecorder.filePath = viewModel.getTempRecordingPath()
                adapterProRecorder.startRecordWithPermission()
            }

            setOnFinishRecordListener {
                adapterProRecorder.startRecordWithPermission()
            }

            // Analytics fires only for a non-empty caption text, which keeps the !! dereferences
            // below from throwing. The request itself is sent either way and uses the temp take.
            setOnClickRecordingAnalysisListener {
                if (captionLine?.originalText?.text.isNullOrEmpty().not()) {
                    analyticsCenter.eventSender.trackSpeakingAnalyze(
                        captionIndex,
                        this@apply.screenName!!,
                        captionLine?.originalText!!.text!!
                    )
                }
                viewModel.startRecording(captionIndex, viewModel.getTempRecordingPath())
            }

            setOnClickUnlockRecordingAnalysisListener {
                activityCenter.openPaymentProduct(context, 7)
            }

            setOnClickTryAgainListener {
                viewModel.startRecording(captionIndex, viewModel.getTempRecordingPath())
            }

            // Hides the too-long reminder and deletes the temp take so the next recording starts
            // from an empty file.
            setOnClickRecordAgainListener {
                this@CaptionRecordingView.viewBinding.llRecordingTooLongReminding.setVisible(false)
                File(viewModel.getTempRecordingPath()).apply {
                    delete()
                }
            }

            setOnClickAnalysisDetailsListener {
                recordingAnalysisSyllableDialog.showResults(0, analysisResults)
            }

            // Toggles playback of the take, then asks the host to pause the video so the two don't
            // play together.
            setOnClickRecordingPlayerListener {
                if (adapterProRecordingPlayer.isPlaying()) adapterProRecordingPlayer.pause() else adapterProRecordingPlayer.play()
                this@CaptionRecordingView.onRequirePauseListener?.invoke()
            }
        }

        // A missing or zero-length file counts as a failed take: the UI returns to Idle, the file
        // and recorder are cleared and a failure toast is shown. Otherwise the player is stopped
        // before loading the new path so a previous take isn't still playing.
        adapterProRecorder.onRecordFinished = { path ->
            val file = File(path)
            if (!file.exists() || file.length() == 0L) {
                captionRecordingControllerView.setRecordState(RecordState.Idle)

                file.delete()
                adapterProRecorder.reset()

                adapterProRecordingPlayer.stop()
                showToastMessage(ErrorStrings.RECORDING_FAILED)
            } else {
                adapterProRecordingPlayer.stop()
                adapterProRecordingPlayer.setDataSource(path)
            }
        }

        // Permission refusal only shows the settings prompt; recording does not retry on its own.
        adapterProRecorder.onPermissionDenied = {
            settingDialog.show()
        }

        adapterProRecorder.onTimeUpdated = { timerText ->
            captionRecordingControllerView.setDurationText(timerText)
        }

        adapterProRecorder.onTooShort = {
            showToastMessage(ContextUtils.getLocalizedResources().getString(R.string.short_voice))
            resetRecordingView()
        }

        // The recorder's cap in seconds is passed both as the plural quantity and as the format
        // argument, so 45000 ms gives the "45" form of the message.
        adapterProRecorder.onTooLong = {
            showToastMessage(
                ContextUtils.getLocalizedResources().getQuantityString(
                    R.plurals.recording_too_long, (adapterProRecorder.maxDurationMs / 1000).toInt(),
                    (adapterProRecorder.maxDurationMs / 1000).toInt()
                )
            )
            resetRecordingView()
        }

        adapterProRecorder.onError = {
            showToastMessage(it)
            resetRecordingView()
        }

        // Once a take is prepared, its length decides whether analysis is offered or the too-long
        // reminder is shown.
        adapterProRecordingPlayer.apply {
            setOnPreparedListener {
                if (getTotalDurationInMillisecond() > tooLongThreshold) {
                    // Places the reminder 10dp from the start edge and 8dp above the controller's
                    // own reminder margin.
                    val margin = ContextUtils.dpToPxInt(this@CaptionRecordingView.application, 10)
                    val margin2 = captionRecordingControllerView.tooLongRemindingBottomMargin +
                            ContextUtils.dpToPxInt(this@CaptionRecordingView.application, 8)
                    val reminderParams = this@CaptionRecordingView.viewBinding.llRecordingTooLongReminding
                        .layoutParams as ConstraintLayout.LayoutParams
                    reminderParams.setMargins(
                        margin,
                        0,
                        0,
                        margin2
                    )
                    this@CaptionRecordingView.viewBinding.llRecordingTooLongReminding.layoutParams = reminderParams

                    val padding1 = ContextUtils.dpToPxInt(this@CaptionRecordingView.application, 16)
                    val padding2 = ContextUtils.dpToPxInt(this@CaptionRecordingView.application, 32)

                    val imageParams = this@CaptionRecordingView.viewBinding.imageView
                        .layoutParams as ConstraintLayout.LayoutParams
                    // Horizontal offset is 32dp + half the record-again width − 10dp − 8dp. At one
                    // pixel per dp with a 100px button that is 32 + 50 − 10 − 8 = 64px, which
                    // lines the image up over that button.
                    imageParams.setMargins(
                        padding2 + (captionRecordingControllerView.recordAgainWidth / 2) - (margin) - (padding1 / 2),
                        0,
                        0,
                        0
                    )
                    this@CaptionRecordingView.viewBinding.imageView.layoutParams = imageParams

                    // Updates the controller's analysis area with a null message and false, while
                    // the reminder explains that the take is too long.
                    captionRecordingControllerView.showAnalysisResultWithMessage(null, false)
                    this@CaptionRecordingView.viewBinding.llRecordingTooLongReminding.setVisible(true)
                } else {
                    // Short enough takes go to the normal access check (pro, free trials or
                    // unlock).
                    captionRecordingControllerView.refreshAnalysisAccess(null, false)
                }
            }

            setOnActionClickListener {
                this@CaptionRecordingView.analyticsCenter.logWithDefaults(screenName, "click_record_play")
            }

            // Mirrors the player's state onto the controller's play or pause display.
            setOnPlayStateChangedListener { isPlaying ->
                captionRecordingControllerView.setRecordingPlayerState(
                    if (isPlaying) AudioSourcePlayer.PlayState.Play else AudioSourcePlayer.PlayState.Paused
                )
            }

            setOnUpdateTimerListener { timer ->
                captionRecordingControllerView.viewBinding.recordingPlayer.onTimerUpdated(timer)
            }

            setOnPlayCompletedListener {
                captionRecordingControllerView.viewBinding.recordingPlayer.showTitle()
            }
        }
    }

    /**
     * Registers two observers on the host's lifecycle. Calling this more than once adds duplicate
     * observers.
     */
    override fun onSwipe() {
        // Loading shows a spinner. Success stores the results and rebuilds the word list. Error
        // toasts the message and marks the analysis as failed.
        viewModel.captionFileListLazy.value.observe(findHost()!!) { data ->
            if (data is Result.LoadingState) {
                captionRecordingControllerView.showAnalysisLoading()
            } else if (data is Result.Success) {
                captionRecordingControllerView.setOnAnalysisLoaded(data.data as VideoRecordingAnalysisData)
                analysisResults = (data.data as VideoRecordingAnalysisData).data?.result ?: emptyList()
                // An empty result list resets the recording controls instead of showing an empty
                // score row.
                if (analysisResults.isEmpty()) {
                    resetRecordingView()
                } else {
                    // Clears old word views first; otherwise each new result would be appended
                    // after the previous one.
                    viewBinding.fblCaptionRecordingAnalysisResult.removeAllViews()
                    analysisResults!!.forEachIndexed { _, result ->
                        val tv = CoreTextSearchTextView(findHost()!!)
                        // Scores below 60 use the first colour and 60 or more use the second, so
                        // 59 and 60 fall on different sides.
                        val scoreColor = if (result.score < 60) 0xFFED4F55.toInt()
                        else 0xFF33991D.toInt()
                        tv.apply {
                            setTextColor(scoreColor)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            setText(result.word)
                            setOnLongClickSearchListener {
                                findHost()?.search(this@CaptionRecordingView.screenName, it.orEmpty(), captionIndex)
                            }
                            setOnClickSearchListener {
                                findHost()?.search(this@CaptionRecordingView.screenName, it.orEmpty(), captionIndex)
                            }

                            this.setPadding(0, 0, ContextUtils.dpToPxInt(application, 4), 0)
                        }
                        viewBinding.fblCaptionRecordingAnalysisResult.addView(tv)
                    }
                    viewBinding.tvOriginalCaption.setText(
                        analysisResults!!.joinToString(separator = " ") {
                            it.word ?: ""
                        }
                    )
                    viewBinding.tvOriginalCaption.setVisible(false)
                    viewBinding.fblCaptionRecordingAnalysisResult.setVisible(true)
                }
            } else if (data is Result.ErrorState) {
                showToastMessage(data.message)
                captionRecordingControllerView.showAnalysisFailed()
            }
        }

        // Only acts on updates for the signed-in user when they are not pro; pro users never
        // change the count.
        viewModel.observeAnalysis(findHost()!!) { info ->
            if (userInfo.userId == info.id && !userInfo.isPro()) {
                // Sets the no-trial flag only on the exact step from 1 to 0, so a user who is
                // already at 0 does not set it again.
                if (remainingRecordingTimes == 1 && info.remainRecordingTimes == 0) {
                    setting.setVideoRecordingAnalysisShowNoTrial(true)
                }

                remainingRecordingTimes = info.remainRecordingTimes
                captionRecordingControllerView.freeAnalysisCount = remainingRecordingTimes
            }
        }
    }

    /**
     * Pro users see the guide icon and no pro badge. Non-pro users see the pro badge, and the
     * guide icon is made invisible with makeInvisible rather than hidden with setVisible(false).
     */
    override fun onScroll() {
        viewBinding.tvIconPro.setVisible(!userInfo.isPro())
        if (userInfo.isPro()) {
            viewBinding.tvIconGuide.setVisible(true)
        } else {
            viewBinding.tvIconGuide.makeInvisible()
        }
        captionRecordingControllerView.apply {
            viewBinding.arcProgressView.run {
                // The normal (large) size: size mode 0.
                sizeMode = 0
                applySizeMode()
            }
            // Sizes the no-score image at 90 + 46 = 136 by 90 + 20 = 110.
            setNoScoreImageSize(90 + 46, 90 + 20)
        }
    }

    /**
     * Returns false when back was used to cancel a running recording or stop playback, and true
     * when nothing was active. A running recorder is checked before playback.
     */
    fun handleBackPress(): Boolean {
        return if (adapterProRecorder.isTimerRunning()) {
            adapterProRecorder.reset()
            false
        } else if (adapterProRecordingPlayer.isPlaying()) {
            adapterProRecordingPlayer.stop()
            false
        } else {
            true
        }
    }

    /**
     * Shared reset used by the too-short, too-long, error and empty-result paths.
     */
    private fun resetRecordingView() {
        captionRecordingControllerView.resetRecordingState()
    }
}
