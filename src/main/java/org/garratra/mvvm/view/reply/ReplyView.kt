/*
 * Provides a reply bar for a challenge screen where the user can type text, record a voice clip,
 * or both, and send them as a comment. A tap on send passes login, loading and recording checks
 * before the shared ChallengeDetailViewModel sends the comment. A successful result clears the
 * text, collapses the record area and prepares a fresh recording path. The recorder writes to
 * recordPath; when it finishes, ProRecordingPlayer loads that file, and its prepared duration
 * decides whether CaptionRecorder analysis is offered. The record area's height is measured once
 * after layout, then animated or set directly between zero and that height.
 */
package org.garratra.mvvm.view.reply

import app.dialog2.RecordingAnalysisSyllableDialog
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleObserver
import org.garratra.midalia.R
import video.view.BaseVideoView2
import app.caption2.CaptionRecorder
import app.challenge2.ChallengeDetailViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.SimpleStyleDialog
import app.media.AudioSourcePlayer
import app.network.error.ErrorStrings
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.mvvm.view.record.ProRecordingPlayer
import org.garratra.mvvm.view.record.RecordingArcProgressView
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView
import org.garratra.midalia.databinding.ViewReplyBinding
import app.audio.recorder.RecordState
import app.audio.recorder.VoiceRecorder
import app.result.Result
import app.ui2.ActivityUtils
import app.ui2.ViewLayoutWaiter
import app.ui2.ContextUtils
import app.ui2.className
import app.ui2.findHost
import app.ui2.observeKeyboard
import app.ui2.findActivity
import app.ui2.measureHeight
import app.ui2.observeText
import app.ui2.setKeyboardVisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import java.io.File

class ReplyView(context: Context, attrs: AttributeSet) :
        BaseVideoView2<ViewReplyBinding>(context, attrs) {

    companion object {
        private const val INDEX = 0
    }

    // 鍵盤是否顯示
    private var keyboardVisible = false

    /**
     * Called from the host's keyboard observer. When the keyboard opens, a running recording is
     * thrown away by preparing a new path, playback stops, and the record area collapses without
     * animation, so typing and recording never run at the same time.
     */
    private fun setOnKeyboardVisibleChanged(isShow: Boolean) {
        keyboardVisible = isShow
        if (isShow) {
            // 開啟鍵盤主動刪掉重錄和停止播放
            if (adapterProRecorder.isTimerRunning()) startNewRecording()
            if (adapterProRecordingPlayer.isPlaying()) adapterProRecordingPlayer.stop()
            setRecordAreaExpanded(false, false)
        }
    }

    /**
     * Both view models come from the host's ViewModelProvider, so they are shared with anything
     * else on the same host rather than owned by this view.
     */
    private lateinit var viewModel: ChallengeDetailViewModel
    private lateinit var captionViewModel: CaptionRecorder

    /**
     * The recorder and player are created together in initViewModel, and every other method here
     * assumes that call already ran.
     */
    lateinit var adapterProRecorder: VoiceRecorder
    private lateinit var adapterProRecordingPlayer: ProRecordingPlayer
    private lateinit var captionRecordingControllerView: CaptionRecordingControllerView
    private lateinit var settingDialog: SimpleStyleDialog
    private lateinit var recordingAnalysisSyllableDialog: RecordingAnalysisSyllableDialog
    /**
     * Full height of the record area, measured once in initViews; expanding sets centerLayout to
     * this value and collapsing sets it to zero.
     */
    private var recordAreaHeight = 0
    private var heightAnimator: ValueAnimator? = null
    /** 是否已有錄音 */
    private var hasRecording: Boolean = false
    /** 錄音路徑 */
    private var recordPath = ""
    /** 挑戰 ID */
    private var challengeId = 0
    /** 回复 ID */
    private var challengeCommentId: Int? = null
    /** 開始錄音 */
    private var onStartRecordListener: (() -> Unit)? = null
    /** 錄音完成回報時間長度 */
    private var onDoneRecordListener: ((Int) -> Unit)? = null
    /** 開始播放 */
    private var onStartPlayingListener: (() -> Unit)? = null
    /** 送出按鈕點擊監聽 */
    private var onSubmitClickListener: ((Boolean) -> Unit)? = null
    /** 完成回复 */
    private var onCommentSendListener: (() -> Unit)? = null
    /** 練習 ID */
    private var recordingId = 0
    /** 分析結果 */
    private var analysisResults: List<VideoRecordingAnalysisData.Result> = emptyList()
    /** 可分析錄音的最長毫秒數 */
    private val maxRecordingDurationMs = 30000

    private val expandInterpolator =
            DecelerateInterpolator(
                    2.2f,
            )

    /**
     * Starts as true, so the collapse call in initViews gets past the equality check in
     * setRecordAreaExpanded and actually shrinks the area on first layout.
     */
    private var recordAreaExpanded = true

    private var enableRecord: Boolean = true

    fun setChallengeCommentId(commentId: Int) {
        challengeCommentId = commentId
    }

    /**
     * Preparing a new recording here makes the file name carry the new challenge id and drops any
     * clip made for the previous one.
     */
    fun setChallengeId(speakingId: Int) {
        challengeId = speakingId
        startNewRecording()
    }

    /**
     * Hides the parent of the left toggle button, so no control is left to open the record area;
     * the flag also picks which empty-reply message send shows.
     */
    fun setEnableRecord(enable: Boolean) {
        enableRecord = enable
        (viewBinding.leftLayout.parent as View).setVisible(enable)
    }

    fun setOnCommentSendListener(listener: () -> Unit) {
        onCommentSendListener = listener
    }

    fun setOnDoneRecordListener(listener: (Int) -> Unit) {
        onDoneRecordListener = listener
    }

    fun setOnStartPlayingListener(listener: () -> Unit) {
        onStartPlayingListener = listener
    }

    fun setOnStartRecordListener(listener: () -> Unit) {
        onStartRecordListener = listener
    }

    fun setOnSubmitClickListener(listener: (Boolean) -> Unit) {
        onSubmitClickListener = listener
    }

    /**
     * Every findHost()!! here throws if the view has no host. The microphone dialog is only
     * attached and configured now and shown later by the recorder's permission-denied callback.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(findHost()!!)[ChallengeDetailViewModel::class.java]
        captionViewModel = ViewModelProvider(findHost()!!)[CaptionRecorder::class.java]
        adapterProRecorder = VoiceRecorder(findHost()!!)
        adapterProRecordingPlayer = ProRecordingPlayer(findHost()!!)
        captionRecordingControllerView = viewBinding.captionRecorder
        settingDialog =
                SimpleStyleDialog().apply {
                    attach(
                            findHost()!!.supportFragmentManager,
                    )
                    configure(R.string.permission_microphone_title, R.string.permission_microphone_content, R.string.permission_go_to_settings, R.string.permission_not_now, null, null)
                }

        recordingAnalysisSyllableDialog =
                RecordingAnalysisSyllableDialog().apply {
                    attach(findHost()!!.supportFragmentManager)
                }
    }

    override fun setupListeners() {

        // Toggles the record area only for a logged-in user, while no comment is being sent and no
        // recording is running, so the area cannot close in the middle of a recording.
        viewBinding.leftLayout.throttleClicks {
            if (!userInfo.isLoggedIn()) return@throttleClicks
            if (viewModel.store.firstSource.value.isLoading) {
                return@throttleClicks
            }
            if (adapterProRecorder.isTimerRunning()) {
                return@throttleClicks
            }
            setRecordAreaExpanded(!recordAreaExpanded, true)
        }

        // The submit listener is told whether a recording exists before any check, so it hears
        // every tap, including taps the checks below then stop.
        viewBinding.sendButton.throttleClicks {
            onSubmitClickListener?.invoke(hasRecording)
            if (!userInfo.isLoggedIn()) return@throttleClicks
            if (viewModel.store.firstSource.value.isLoading) {
                return@throttleClicks
            }
            if (adapterProRecorder.isTimerRunning()) {
                return@throttleClicks
            }

            // Text is trimmed, so a reply of only spaces counts as empty; with no text and no
            // recording a toast is shown and nothing is sent.
            val hasContent = viewBinding.replyEditText.text.toString().trim().isNotEmpty()
            if (!hasContent && !hasRecording) {
                showToastMessage(
                        ContextUtils.getLocalizedResources().getString(if (enableRecord) R.string.reply_empty_text_or_recording else R.string.reply_empty_text),
                )
                return@throttleClicks
            }

            if (keyboardVisible) {
                viewBinding.replyEditText.setKeyboardVisible(false)
            }

            // The property is copied into a local val so the null check can smart-cast it; a null
            // id sends the comment with no comment id.
            val challengeCommentId = challengeCommentId
            if (challengeCommentId == null) {
                // Text and recording are each passed as null when absent, so a comment may carry
                // text only, audio only, or both.
                viewModel.store.firstSource.value.sendComment(challengeId, null, if (hasContent) viewBinding.replyEditText.text.toString().trim() else null, if (hasRecording) recordPath else null)
            } else {
                viewModel.store.firstSource.value.sendComment(challengeId, challengeCommentId, if (hasContent) viewBinding.replyEditText.text.toString().trim() else null, if (hasRecording) recordPath else null)
            }
        }

        viewBinding.replyEditText.observeText(null) {
            updateSendButtonColor()
        }

        findHost()!!.observeKeyboard { setOnKeyboardVisibleChanged(it) }

        // Wires the controller's buttons: recording goes through the recorder's permission-checked
        // start, analysis and retry send recordingId and recordPath to CaptionRecorder, and
        // playback starts the player and notifies the outside listener.
        captionRecordingControllerView.let {
            it.setOnStartRecordListener {
                onStartRecordListener?.invoke()
                adapterProRecorder.startRecordWithPermission()
            }
            it.setOnFinishRecordListener {
                adapterProRecorder.startRecordWithPermission()
            }
            it.setOnClickRecordingAnalysisListener {
                captionViewModel.startRecording(recordingId, recordPath)
            }

            it.setOnClickUnlockRecordingAnalysisListener {
                activityCenter.openPaymentProduct(it.context, 14, PaymentFragment.ProductType.Pro)
            }

            it.setOnClickTryAgainListener {
                captionViewModel.startRecording(recordingId, recordPath)
            }

            // Ignored while a comment is being sent. It deletes the recorded file and resets
            // recorder, player and controller, but keeps recordPath, so the next recording is
            // written to the same path.
            it.setOnClickRecordAgainListener {
                if (!viewModel.store.firstSource.value.isLoading) {
                    hasRecording = false
                    viewBinding.counterText.setVisible(false)
                    File(recordPath).delete()
                    adapterProRecorder.reset()
                    adapterProRecordingPlayer.reset()
                    captionRecordingControllerView.setBeforeRecording()
                    updateSendButtonColor()
                }
            }

            it.setOnClickAnalysisDetailsListener {
                recordingAnalysisSyllableDialog.showResults(0, analysisResults)
            }

            it.setOnClickRecordingPlayerListener {
                adapterProRecordingPlayer.play()
                onStartPlayingListener?.invoke()
            }
        }

        // A finished recording counts only if the reported file exists and is non-empty; otherwise
        // the controller returns to idle and the file is deleted. The player loads recordPath,
        // which startNewRecording also gave the recorder as its file path.
        adapterProRecorder.onRecordFinished = { path ->
            val file = File(path)
            if (file.exists() && file.length() != 0L) {
                hasRecording = true
                viewBinding.counterText.setVisible(true)
                adapterProRecordingPlayer.reset()
                adapterProRecordingPlayer.setDataSource(recordPath)
                updateSendButtonColor()

                // Elapsed time is reported in whole seconds by integer division, e.g. 12750 ms
                // gives 12.
                onDoneRecordListener?.invoke((adapterProRecorder.elapsedMillis / 1000).toInt())
            } else {
                captionRecordingControllerView.setRecordState(RecordState.Idle)
                file.delete()
                adapterProRecorder.reset()
                adapterProRecordingPlayer.reset()
                showToastMessage(ErrorStrings.RECORDING_FAILED)
            }
        }
        adapterProRecorder.onPermissionDenied = {
            settingDialog.showDialog()
        }
        adapterProRecorder.onTimeUpdated = {
            captionRecordingControllerView.setDurationText(it)
        }
        adapterProRecorder.onTooShort = {
            val message = ContextUtils.getLocalizedResources().getString(R.string.reply_recording_too_short)
            showToastMessage(message)
            captionRecordingControllerView.setBeforeRecording()
        }
        // The toast's seconds come from the recorder's own limit, e.g. a 60000 ms limit gives 60,
        // used both to pick the plural form and as the number shown.
        adapterProRecorder.onTooLong = {
            val resources = ContextUtils.getLocalizedResources()
            val seconds = (adapterProRecorder.maxDurationMs / 1000).toInt()
            val message = resources.getQuantityString(R.plurals.reply_recording_too_long, seconds, seconds)
            showToastMessage(message)
            captionRecordingControllerView.setBeforeRecording()
        }
        adapterProRecorder.onError = {
            showToastMessage(it)
            captionRecordingControllerView.setBeforeRecording()
        }

        adapterProRecordingPlayer.let { player ->
            player.setOnPreparedListener {
                // Analysis is offered only for clips up to maxRecordingDurationMs: a 31000 ms clip
                // shows the too-long message, while exactly 30000 ms still shows the ready
                // message.
                if (player.getTotalDurationInMillisecond() > maxRecordingDurationMs) {
                    captionRecordingControllerView.showAnalysisResultWithMessage(ContextUtils.getLocalizedResources().getString(R.string.recording_too_long_to_analyse), true)
                } else {
                    val message = ContextUtils.getLocalizedResources().getString(R.string.recording_analysis_ready)
                    captionRecordingControllerView.refreshAnalysisAccess(message, true)
                }
            }

            // Keeps the controller's play/pause icon in step with the player and logs an analytics
            // event only when playback starts.
            player.setOnPlayStateChangedListener {
                captionRecordingControllerView.setRecordingPlayerState(if (it) AudioSourcePlayer.PlayState.Play else AudioSourcePlayer.PlayState.Paused)
                if (it) analyticsCenter.logEvent(player.screenName, "click_record_play")
            }

            player.setOnUpdateTimerListener { captionRecordingControllerView.viewBinding.recordingPlayer.onTimerUpdated(it) }

            player.setOnPlayCompletedListener { captionRecordingControllerView.viewBinding.recordingPlayer.showTitle() }
        }

        // Positions from the analysis dialog are scaled by ten before the player highlights them,
        // e.g. 15 and 42 become 150 and 420.
        recordingAnalysisSyllableDialog.onPositionChanged = { start, end ->
            adapterProRecordingPlayer.highlightRange(start * 10, end * 10)
        }
    }

    override fun initViews() {
        // Reapplies the stored flag so the toggle's visibility matches it once the views exist.
        setEnableRecord(enableRecord)

        val llContent = viewBinding.inputLayout
        llContent.viewTreeObserver.addOnGlobalLayoutListener(
                ViewLayoutWaiter(llContent) {
                    viewBinding.inputLayout.height
                },
        )

        // The record area is measured at its natural height before being collapsed, so the stored
        // height is the full expanded size that later animations grow back to.
        val llAreaRecord = viewBinding.centerLayout
        llAreaRecord.viewTreeObserver.addOnGlobalLayoutListener(
                ViewLayoutWaiter(llAreaRecord) {
                    recordAreaHeight = viewBinding.centerLayout.measureHeight()
                    setRecordAreaExpanded(false, false)
                    // Posted so a fresh layout pass runs after the height change made inside this
                    // layout callback.
                    post { requestLayout() }
                },
        )

        captionRecordingControllerView.let {
            val arcProgress = it.viewBinding.recordingArcProgress
            arcProgress.sizeMode = 1
            arcProgress.applySizeMode()
            it.setNoScoreImageSize(60, 50)
        }
    }

    fun onViewDetached() {
    }

    // The record area under the names the challenge screen uses: open or closed, a recording running.
    val isOpen: Boolean get() = recordAreaExpanded
    val isRecording: Boolean get() = adapterProRecorder.isTimerRunning()
    fun setOpen(open: Boolean, animate: Boolean) = setRecordAreaExpanded(open, animate)
    /**
     * Only stops playback; the recording, its path and the record area state are left as they are.
     */
    fun reset() = stopPlayback()

    fun stopPlayback() {
        adapterProRecordingPlayer.stop()
    }

    /**
     * Builds a unique file name in the media cache from the challenge id and current time, e.g.
     * speaking_42_ followed by the millisecond timestamp, then hands that path to the recorder
     * after resetting recorder and player.
     */
    fun startNewRecording() {
        viewBinding.counterText.setVisible(false)
        hasRecording = false
        recordPath = "${mediaCacheCenter.getMediaCacheDir()}/speaking_${challengeId}_${System.currentTimeMillis()}"
        className
        adapterProRecorder.reset()
        adapterProRecordingPlayer.reset()
        adapterProRecorder.filePath = recordPath
        updateSendButtonColor()
    }

    /**
     * Returns early when the state already matches, so repeated calls do nothing.
     */
    fun setRecordAreaExpanded(expand: Boolean, animate: Boolean) {
        if (recordAreaExpanded == expand) return
        recordAreaExpanded = expand

        var animateChange = animate
        // Expanding while the keyboard is up hides the keyboard and jumps straight to full height
        // rather than animating.
        if (keyboardVisible && expand) {
            // 鍵盤開啟時先收起鍵盤，錄音區域直接展開不做動畫
            viewBinding.replyEditText.setKeyboardVisible(false)
            animateChange = false
        }

        if (animateChange) {
            if (heightAnimator?.isRunning == true) return
            // The animated fraction runs 0 to 1 when expanding and 1 to 0 when collapsing. With a
            // height of 400 and a fraction of 0.25, the area is 100 tall and the content is
            // shifted down 150 and drawn at a quarter opacity.
            heightAnimator = if (recordAreaExpanded) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
            heightAnimator?.apply {
                duration = 360
                interpolator = expandInterpolator
                addUpdateListener { animator ->
                    // update real height
                    val f = animator.animatedValue as Float?
                    viewBinding.centerLayout.layoutParams.height = (recordAreaHeight * f!!).toInt()
                    // update scroll view height
                    viewBinding.centerLayout.requestLayout()
                    // add "slide" animation and fade in/out
                    viewBinding.constraintLayout.translationY = recordAreaHeight * (1f - f) / 2f
                    viewBinding.constraintLayout.alpha = f
                }
                start()
            }
        } else {
            // Without animation the area is set straight to full height or zero; when collapsed,
            // the content also sits half the full height lower and is fully transparent, matching
            // the end state of the collapse animation.
            viewBinding.centerLayout.apply { layoutParams.height = if (recordAreaExpanded) recordAreaHeight else 0 }.requestLayout()

            viewBinding.constraintLayout.apply {
                translationY = if (recordAreaExpanded) 0f else recordAreaHeight / 2f
                alpha = if (!recordAreaExpanded) 0f else 1f
            }
        }
    }

    /**
     * Uses the same rule as send, trimmed text or a recording, to choose between two fixed text
     * colors. It runs after text edits, finished recordings, record-again and new recordings.
     */
    fun updateSendButtonColor() {
        val hasContent = viewBinding.replyEditText.text.toString().trim().isNotEmpty()
        val canSend = hasContent || hasRecording
        viewBinding.sendButton.setTextColor(if (canSend) -8504657 else -4342339)
    }

    override fun observeViewModel() {

        // Loading states are ignored. Success runs the outside callback first, then clears the
        // text, collapses with animation, prepares a new recording path and resets the controller;
        // errors only show a toast.
        viewModel.listLiveData.observe(findHost()!!) { result ->
            if (result !is Result.LoadingState<*>) {
                if (result is Result.Success<*>) {
                    onCommentSendListener?.invoke()
                    viewBinding.replyEditText.text = null
                    setRecordAreaExpanded(false, true)
                    startNewRecording()
                    captionRecordingControllerView.setBeforeRecording()
                } else if (result is Result.ErrorState<*>) {
                    showToastMessage(result.message)
                }
            }
        }

        // Applies only when the update is for the logged-in user. It sets the free analysis count
        // and picks one of two status strings, depending on whether free uses remain or the user
        // is premium.
        viewModel.observeUserInfo(findHost()!!) { info ->
            if (userInfo.userId == info.id) {
                captionRecordingControllerView.freeAnalysisCount = info.remainRecordingTimes
                val stringId = if (info.remainRecordingTimes > 0 || userInfo.isPremium()) {
                    2131886529
                } else {
                    2131886528
                }
                val message = ContextUtils.getLocalizedResources().getString(stringId)
                captionRecordingControllerView.viewBinding.statusText.setText(message)
            }
        }

        // Loading puts the controller into its analysis-in-progress state and stops there. Success
        // stores the results for the details dialog, using an empty list when the response has
        // none; errors show a toast and mark the analysis failed.
        captionViewModel.captionFileListLazy.value.observe(findHost()!!) { resource ->
            if (resource is Result.LoadingState<*>) {
                captionRecordingControllerView.setOnAnalysisStart()
                return@observe
            }
            if (resource is Result.Success<*>) {
                val caption = resource.data as VideoRecordingAnalysisData
                val result: List<VideoRecordingAnalysisData.Result> = caption.data?.result ?: emptyList()
                analysisResults = result

                captionRecordingControllerView.setOnAnalysisLoaded(caption)
            } else if (resource is Result.ErrorState<*>) {
                showToastMessage(resource.message)
                captionRecordingControllerView.setOnAnalysisFailed()
            }
        }
    }

    /**
     * The view takes its height from its content, which is what lets the record area's height
     * changes resize it.
     */
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null
}
