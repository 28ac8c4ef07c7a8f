/*
 * Shows the recording and analysis controls under a video: a record/finish button, a re-record
 * row, a playback bar for the recording, and panels for the analysis button, an upgrade prompt, a
 * loading animation, a failure notice and a score result. The host drives it by calling state
 * methods such as setBeforeRecording, setOnAnalysisStart, setOnAnalysisLoaded,
 * setOnAnalysisFailed, refreshAnalysisAccess and showAnalysisResultWithMessage. Each of these sets
 * the visibility of every panel it touches, so the last call decides the layout. Taps are handled
 * in onLongClick and forwarded to lambdas stored by the setOn...Listener methods. The tap handlers
 * read recordState, analyzeEnabled and hasProAccess to decide what to do.
 */
package org.garratra.mvvm.view.videopro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import app.media.AudioSourcePlayer
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCaptionRecordingControllerBinding
import app.audio.recorder.RecordState
import app.ui2.ContextUtils.appContext
import app.ui2.ContextUtils.dpToPxInt
import app.ui2.makeInvisible
import app.ui2.measureHeight
import app.ui2.setVisible
import app.ui2.throttleClicksDefault

class CaptionRecordingControllerView(context: Context, attrs: AttributeSet) :
    BaseVideoView2<ViewCaptionRecordingControllerBinding>(context, attrs) {

    /**
     * Toggled between Idle and Recording by the record button. Any other RecordState value makes
     * both the tap handler and setRecordState do nothing beyond storing it.
     */
    private var recordState = RecordState.Idle
    /**
     * Read only by refreshAnalysisAccess: a value above 0 lets a user who is not pro see the
     * analysis button instead of the upgrade panel.
     */
    var freeAnalysisCount = 0

    private var onStartRecordListener: (() -> Unit)? = null
    private var onFinishRecordListener: (() -> Unit)? = null
    private var onClickRecordingAnalysisListener: (() -> Unit)? = null
    private var onClickUnlockRecordingAnalysisListener: (() -> Unit)? = null
    /**
     * Checked only when the analysis panel is tapped. It is separate from userInfo.isProUser,
     * which refreshAnalysisAccess uses instead.
     */
    var hasProAccess = true
    /**
     * Gate for the analysis tap. Change it through setAnalyzeEnabled so the button background
     * stays in step with it.
     */
    private var analyzeEnabled = true
    private var onClickTryAgainListener: (() -> Unit)? = null
    private var onClickRecordAgainListener: (() -> Unit)? = null
    private var onClickAnalysisDetailsListener: (() -> Unit)? = null
    private var onClickRecordingPlayerListener: (() -> Unit)? = null

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    val recordAgainWidth: Int
        get() {
            // Both measure specs of 0 are UNSPECIFIED, so this gives the row's natural width even
            // while it is hidden.
            viewBinding.clRecordAgain.measure(0, 0)
            return viewBinding.clRecordAgain.measuredWidth
        }


    override fun onClick() {
        imageLoader.load(
            R.drawable.icon_mic_white_64,
            viewBinding.ivNoScore
        )
    }

    /**
     * Installs all tap handlers. Listener lambdas are read at tap time, so the setOn...Listener
     * calls may come before or after this method.
     */
    override fun onLongClick() {
        viewBinding.tvIconRecorder.throttleClicksDefault {
            // The state and hint change before the listener runs, so a start or finish listener
            // already sees Recording or Idle respectively.
            when (recordState) {
                RecordState.Idle -> {
                    setRecordState(RecordState.Recording)
                    viewBinding.tvRecorderHint.setVisible(false)
                    analyticsCenter.logWithDefaults(
                        screenName,
                        "click_record_start"
                    )
                    onStartRecordListener?.invoke()
                }

                RecordState.Recording -> {
                    setRecordState(RecordState.Idle)
                    viewBinding.tvRecorderHint.setVisible(true)
                    analyticsCenter.logWithDefaults(
                        screenName,
                        "click_record_stop"
                    )
                    onFinishRecordListener?.invoke()
                }
                else -> {
                }
            }
        }
        viewBinding.clRecordAgain.throttleClicksDefault {
            // The UI is reset to pre-recording first, so the re-record listener runs with the
            // recorder Idle and the timer at 00:00.
            setBeforeRecording()
            analyticsCenter.logWithDefaults(
                screenName,
                "click_record_retry"
            )
            onClickRecordAgainListener?.invoke()
        }

        viewBinding.llRecordingAnalysis.throttleClicksDefault {
            // Example: analyzeEnabled true and hasProAccess false, a tap disables the button and
            // shows the message. A second tap is ignored until setAnalyzeEnabled(true) or
            // setBeforeRecording runs.
            if (analyzeEnabled) {
                if (hasProAccess) {

                    setBottomMessage(null, false)
                    analyticsCenter.logWithDefaults(
                        screenName,
                        "click_analyze"
                    )
                    onClickRecordingAnalysisListener?.invoke()
                } else {
                    setAnalyzeEnabled(false)
                    setBottomMessage(
                        appContext().getString(R.string.finish_recording_before_analyze),
                        true
                    )
                }

            }
        }

        viewBinding.btnAnalysisDetails.throttleClicksDefault {
            analyticsCenter.logWithDefaults(
                screenName,
                "click_vocab_analyze"
            )
            onClickAnalysisDetailsListener?.invoke()
        }

        viewBinding.btnUnlockRecordingAnalysis.throttleClicksDefault {
            analyticsCenter.logWithDefaults(
                screenName,
                "click_upgrade"
            )
            onClickUnlockRecordingAnalysisListener?.invoke()
        }

        viewBinding.btnTryAgain.throttleClicksDefault {
            onClickTryAgainListener?.invoke()
        }
        // The playback bar uses its own action listener, not the throttled click helper.
        viewBinding.recordingPlayer.setOnActionClickListener {
            onClickRecordingPlayerListener?.invoke()
        }
    }

    override fun onSwipe() {
    }

    override fun onScroll() {
    }

    override fun onEnd() {
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * When visible is false the message argument is ignored and the old text stays in the hidden
     * view.
     */
    fun setBottomMessage(message: String?, visible: Boolean) {
        if (visible) {
            viewBinding.tvBottomMessage.setVisible(true)
            viewBinding.tvBottomMessage.text = message
        } else {
            viewBinding.tvBottomMessage.makeInvisible()
        }
    }

    /**
     * Only the flag and background change. The tap handler, not the view's enabled state, is what
     * stops the analysis tap.
     */
    fun setAnalyzeEnabled(enabled: Boolean) {
        analyzeEnabled = enabled
        viewBinding.analysisButton.background = ContextCompat.getDrawable(
            application,
            if (enabled) R.drawable.rec_bg_start else R.drawable.rec_analyze_gold_invalid,
        )
    }

    /**
     * Converts dp to pixels for the device. For example, 64×64 dp at density 2 becomes 128×128 px.
     * Reassigning layoutParams makes the new size take effect.
     */
    fun setNoScoreImageSize(widthDp: Int, heightDp: Int) {
        val layoutParams = viewBinding.ivNoScore.layoutParams
        layoutParams.width = dpToPxInt(application, widthDp)
        layoutParams.height = dpToPxInt(application, heightDp)
        viewBinding.ivNoScore.layoutParams = layoutParams
    }

    /**
     * Stacks the measured heights of the re-record row and the bottom message plus a gap. For
     * example, 48 px + 40 px + 8 dp at density 3 (24 px) = 112 px.
     */
    val tooLongRemindingBottomMargin: Int
        get() {
            val childATopMargin: Int = viewBinding.clRecordAgain.measureHeight()
            val childBTopMargin: Int = viewBinding.tvBottomMessage.measureHeight()

            // 一個 8dp空隙
            return childATopMargin + childBTopMargin + dpToPxInt(application, 8)
        }


    /**
     * Marks the recording player as Loaded, then refreshes it so its controls redraw for that
     * state.
     */
    fun onPlayerReady() {
        viewBinding.recordingPlayer.setNetworkState(AudioSourcePlayer.NetworkState.Loaded)
        viewBinding.recordingPlayer.refreshState()
    }

    fun refreshAnalysisAccess(message: String?, visible: Boolean) {
        // For example, a user who is not pro with freeAnalysisCount 0 gets the upgrade panel and
        // the given message. With a count of 1 the analysis panel shows and the message is hidden
        // whatever the arguments are.
        val analyzable = userInfo.isProUser || freeAnalysisCount > 0

        viewBinding.llRecordingAnalysis.setVisible(analyzable)
        viewBinding.llUnlockRecordingAnalysis.setVisible(!analyzable)

        viewBinding.llProRecord.setVisible(false)
        viewBinding.llRecordingAnalysisFailed.setVisible(false)
        viewBinding.llRecordingAnalysisLoading.setVisible(false)
        viewBinding.llRecordingAnalysisResult.setVisible(false)
        viewBinding.clRecordAgain.setVisible(true)
        viewBinding.llProRecordingPlayer.setVisible(true)
        if (analyzable) {
            setBottomMessage(null, false)
        } else {
            setBottomMessage(message, visible)
        }
    }

    /**
     * Failure layout: the failed panel, the re-record row and the playback bar stay visible,
     * together with an error message.
     */
    fun setOnAnalysisFailed() {
        viewBinding.llProRecord.setVisible(false)
        viewBinding.llRecordingAnalysis.setVisible(false)
        viewBinding.llRecordingAnalysisLoading.setVisible(false)
        viewBinding.llRecordingAnalysisResult.setVisible(false)
        viewBinding.llRecordingAnalysisFailed.setVisible(true)
        viewBinding.llUnlockRecordingAnalysis.setVisible(false)
        viewBinding.clRecordAgain.setVisible(true)
        viewBinding.llProRecordingPlayer.setVisible(true)
        setBottomMessage(appContext().getString(R.string.unexpected_error), true)
        // The animation reset is posted so it runs after the view has been laid out.
        viewBinding.animationView.post {
            viewBinding.animationView.initialize()
            viewBinding.animationView.setProgress(0f)
        }
    }

    fun setOnAnalysisLoaded(response: VideoRecordingAnalysisData?) {

        // A null response or null data counts as failure: a toast is shown and the view falls back
        // to the pre-recording layout.
        if (response?.data == null) {

            showToastMessage(appContext().getString(R.string.try_again_later))
            setBeforeRecording()
            return
        }
        viewBinding.llRecordingAnalysisResult.setVisible(true)
        val score = response.data!!.score
        val finalBestScore = response.data!!.bestScore
        viewBinding.arcProgressView.setScore(score)
        // A missing best score is shown as 0.
        viewBinding.arcProgressView.setBestScoreText(finalBestScore ?: 0)

        viewBinding.llProRecord.setVisible(false)
        viewBinding.llRecordingAnalysis.setVisible(false)
        viewBinding.llRecordingAnalysisLoading.setVisible(false)
        viewBinding.llRecordingAnalysisFailed.setVisible(false)
        viewBinding.llUnlockRecordingAnalysis.setVisible(false)
        viewBinding.clRecordAgain.setVisible(true)
        viewBinding.llProRecordingPlayer.setVisible(true)

        setBottomMessage(null, false)
        viewBinding.animationView.post {
            viewBinding.animationView.initialize()
            viewBinding.animationView.setProgress(0f)
        }
    }

    /** Back to the state before recording (the player could not play the video). */
    fun resetRecordingState() = setBeforeRecording()

    /**
     * Full reset: this also clears a disabled analysis button and puts the recorder in Idle with
     * 00:00 through setRecordState. It ends with onPlayerReady, so the player is marked Loaded
     * even though it is hidden.
     */
    fun setBeforeRecording() {
        viewBinding.llProRecord.setVisible(true)
        viewBinding.tvRecorderHint.setVisible(true)
        viewBinding.llRecordingAnalysis.setVisible(false)
        setAnalyzeEnabled(true)
        viewBinding.llUnlockRecordingAnalysis.setVisible(false)
        viewBinding.llRecordingAnalysisLoading.setVisible(false)
        viewBinding.llRecordingAnalysisFailed.setVisible(false)
        viewBinding.llRecordingAnalysisResult.setVisible(false)

        setRecordState(RecordState.Idle)
        viewBinding.clRecordAgain.setVisible(false)
        viewBinding.llProRecordingPlayer.setVisible(false)
        setBottomMessage(null, false)
        viewBinding.animationView.post {
            viewBinding.animationView.initialize()
            viewBinding.animationView.setProgress(0f)
        }
        onPlayerReady()
    }

    /**
     * Stores the state and restyles the record button. The duration row shows only while
     * Recording.
     */
    fun setRecordState(recordState: RecordState) {
        this.recordState = recordState

        when (recordState) {

            RecordState.Idle -> {
                viewBinding.tvIconRecorder.text =
                    appContext().getString(R.string.start_record)
                viewBinding.tvIconRecorder.background =
                    ContextCompat.getDrawable(context, R.drawable.rec_bg_start)
                viewBinding.llRecordDuration.setVisible(false)
            }

            RecordState.Recording -> {
                viewBinding.tvIconRecorder.text =
                    appContext().getString(R.string.finish_record)
                viewBinding.tvIconRecorder.background =
                    ContextCompat.getDrawable(context, R.drawable.rec_bg_finish)
                viewBinding.llRecordDuration.setVisible(true)
            }

            else -> {}
        }

        // The timer text resets on every state change, including entering Recording, so a
        // recording starts from 00:00. The caller then advances it with setDurationText.
        setDurationText(initialDurationText)
    }

    fun setDurationText(durationText: String) {
        viewBinding.timeText.text = durationText
    }

    private val initialDurationText: String
        get() = "00:00"

    fun setRecordingPlayerState(playState: AudioSourcePlayer.PlayState) {
        viewBinding.recordingPlayer.setPlayState(playState)
    }

    fun setOnStartRecordListener(listener: () -> Unit) {
        onStartRecordListener = listener
    }

    fun setOnFinishRecordListener(listener: () -> Unit) {
        onFinishRecordListener = listener
    }

    fun setOnClickRecordingAnalysisListener(listener: () -> Unit) {
        onClickRecordingAnalysisListener = listener
    }

    fun setOnClickUnlockRecordingAnalysisListener(listener: () -> Unit) {
        onClickUnlockRecordingAnalysisListener = listener
    }

    fun setOnClickTryAgainListener(listener: () -> Unit) {
        onClickTryAgainListener = listener
    }

    fun setOnClickRecordAgainListener(listener: () -> Unit) {
        onClickRecordAgainListener = listener
    }

    fun setOnClickAnalysisDetailsListener(listener: () -> Unit) {
        onClickAnalysisDetailsListener = listener
    }

    fun setOnClickRecordingPlayerListener(listener: () -> Unit) {
        onClickRecordingPlayerListener = listener
    }

    /**
     * Aliases kept alongside the setOnAnalysis... names; they call the same layouts.
     */
    fun showAnalysisLoading() = setOnAnalysisStart()
    fun showAnalysisFailed() = setOnAnalysisFailed()

    /**
     * Loading layout: only the loading panel stays visible. The re-record row and the playback bar
     * are hidden too, so the user cannot act during analysis.
     */
    fun setOnAnalysisStart() {

        viewBinding.llProRecord.setVisible(false)
        viewBinding.llRecordingAnalysis.setVisible(false)
        viewBinding.llUnlockRecordingAnalysis.setVisible(false)
        viewBinding.llRecordingAnalysisLoading.setVisible(true)
        viewBinding.llRecordingAnalysisFailed.setVisible(false)
        viewBinding.llRecordingAnalysisResult.setVisible(false)
        viewBinding.clRecordAgain.setVisible(false)
        viewBinding.llProRecordingPlayer.setVisible(false)

        setBottomMessage(null, false)
        // Posted so the animation starts after the view has been laid out.
        viewBinding.animationView.post { viewBinding.animationView.startAnimations() }

    }

    /**
     * Shows the analysis panel with the button disabled, so tapping it does nothing. The message
     * shows only if visible is true.
     */
    fun showAnalysisResultWithMessage(message: String?, visible: Boolean) {

        viewBinding.llProRecord.setVisible(false)
        viewBinding.llRecordingAnalysis.setVisible(true)

        setAnalyzeEnabled(false)
        viewBinding.llUnlockRecordingAnalysis.setVisible(false)
        viewBinding.llRecordingAnalysisFailed.setVisible(false)
        viewBinding.llRecordingAnalysisLoading.setVisible(false)
        viewBinding.llRecordingAnalysisResult.setVisible(false)
        viewBinding.clRecordAgain.setVisible(true)
        viewBinding.llProRecordingPlayer.setVisible(true)

        setBottomMessage(message, visible)

    }


}
