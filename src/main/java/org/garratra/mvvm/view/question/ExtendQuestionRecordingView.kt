/*
 * A custom view that runs one speaking question: the user records an answer, plays it back, asks
 * the server to score it, then sees each word coloured by its score. onViewCreated wires every
 * click subscription, recorder callback, player callback and LiveData observer, and each of these
 * moves the screen through setViewStateType. The main path runs from recorder done to
 * setOnRecordingFinished to the player being prepared (AfterRecord), then from the analyze click
 * to viewModel.analysisResult to setOnRecordingAnalysisLoaded (AnalysisResult). questionData must
 * be set before the user taps the analyze button or the caption, because those handlers
 * dereference it with !!.
 */
package org.garratra.mvvm.view.question

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import kotlinx.android.synthetic.main.hx.view.*
import app.base.BaseActivity
import org.garratra.base.view.BaseView as BaseCustomView
import org.garratra.constant.question.type.QuestionMode
import org.garratra.module.livedata.CachedLiveData
import org.garratra.module.network.factory.Network
import org.garratra.module.network.factory.NetworkFactory
import org.garratra.module.network.result.NetworkResult
import org.garratra.mvvm.model.data.database.UserExtraInfo
import org.garratra.mvvm.model.data.question.QuestionModel
import org.garratra.mvvm.model.data.recording.RecordingAnalysis
import app.dialog2.RecordingAnalysisSyllableDialog
import org.garratra.mvvm.viewmodel.question.recording.RecordingViewModel
import org.garratra.premium.PremiumActivity
import org.garratra.util.activityOf
import org.garratra.util.color
import org.garratra.util.gone
import org.garratra.util.logDebug
import org.garratra.util.onClick
import org.garratra.util.searchActivityOf
import org.garratra.util.setSpannableText
import org.garratra.util.showToast
import app.ui2.showToastRes
import org.garratra.util.visible
import org.garratra.midalia.R
import java.io.File

class ExtendQuestionRecordingView : BaseCustomView {
    /**
     * Comes from the activity-scoped provider in onViewCreated, so it is shared with other users
     * of the same activity and outlives this view.
     */
    private lateinit var viewModel: RecordingViewModel
    /**
     * Supplied by the owner; the BeforeRecord layout is skipped when it has no analysis text.
     */
    var questionData: QuestionModel? = null
    var onErrorListener: (() -> Unit)? = null
    private lateinit var recordingAnalysisSyllableDialog: RecordingAnalysisSyllableDialog
    private var recordingAnalysisData: RecordingAnalysis? = null
    private var viewStateType = ViewState.None
    /**
     * Free analyses left for a non-premium user; at zero or below, the unlock button replaces the
     * analysis buttons and analysis is disabled.
     */
    private var freeAnalysisCount = 0
    /**
     * One HTML colour fragment per analysed word, rebuilt on each successful analysis; it stays
     * empty until then, which keeps the syllable button inert.
     */
    private var newCaptionList: ArrayList<String> = arrayListOf()
    /**
     * Set true on AfterRecord and false on BeforeRecord; the video link ignores clicks while it is
     * false.
     */
    private var isRecordFinished = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * None is only the starting value; setViewStateType has no branch for it.
     */
    private enum class ViewState {
        None, BeforeRecord, AfterRecord, AnalysisResult
    }

    override fun getLayoutRes() = R.layout.hx

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    var onNavigateVideoListener: ((seekPlace: Int, mode: QuestionMode) -> Unit)? = null
    var onNextQuestionListener: (() -> Unit)? = null
    var hasAnswerQuestionListener: (() -> Unit)? = null

    override fun onViewCreated(view: View) {
        logDebug()
        setScreenName("page_video_landing")
        viewModel = ViewModelProviders.of(activityOf()!!, viewModelFactory)
            .get(RecordingViewModel::class.java)

        // Built once per view; init needs screenName, so setScreenName must run first.
        recordingAnalysisSyllableDialog = RecordingAnalysisSyllableDialog()
            .also {
                it.init((activityOf() as BaseActivity).supportFragmentManager!!, screenName!!)
                it.nextActionType = "dialog_quiz_vocab_analyze"
            }

        // Caps a recording at 45 s; the too-long toast reports 45000 / 1000 = 45. The same output
        // path is later loaded by the player and deleted on retry.
        recorder.maxDuration = 45000L
        recorder.outputFilePath = viewModel.recordingPath.path
        recorder.setQuestionStyle(50)

        activityOf()!!.addDisposable(llNavigateVideo
            .onClick(activityOf()!!)
            .subscribe {
                questionData?.run {
                    data?.let {
                        // Navigation to the video only works once a recording has finished.
                        if (!isRecordFinished) return@subscribe
                        analyticsCenter.log(
                            screenName,
                            "click_quiz_video_${it.quiz.code}",
                            it.quiz.videoId.toString()
                        )
                        onNavigateVideoListener?.invoke(it.quiz.startTime, QuestionMode.Recording)
                    }
                }
            })

        activityOf()!!.addDisposable(tvRecordAgain.onClick(activityOf()!!)
            .subscribe {
                analyticsCenter.log(screenName, "click_quiz_record_retry")
                setOnRecordAgain()
            })

        activityOf()!!.addDisposable(tvStartAnalysis.onClick(activityOf()!!).subscribe {
            analyticsCenter.log(screenName, "click_quiz_analyze")
            taskEventCenter.log("use_video_speaking_analysis")
            // Sends the quiz id and the recorded file; the result comes back through the
            // analysisResult observer below.
            viewModel.recordingPath.analyze(questionData!!.data!!.quiz.id, viewModel.recordingPath.path)
        })


        activityOf()!!.addDisposable(tvNextQuestionBeforeRecord
            .onClick(activityOf()!!)
            .subscribe {
                nextQuestion()
            })

        activityOf()!!.addDisposable(tvNextQuestion
            .onClick(activityOf()!!)
            .subscribe {
                nextQuestion()
            })



        activityOf()!!.addDisposable(tvCheckSyllable.onClick(activityOf()!!).subscribe {
            // The list is empty until an analysis succeeds, so a click before then does nothing.
            if (newCaptionList.isEmpty()) return@subscribe
            analyticsCenter.log(screenName, "click_quiz_vocab_analyze")
            // Opens the dialog on the first word, index 0, with the full coloured list.
            recordingAnalysisSyllableDialog.show(
                newCaptionList[0], 0, newCaptionList, recordingAnalysisData
            )
        })

        activityOf()!!.addDisposable(tvUnlockAnalysis.onClick(activityOf()!!).subscribe {
            PremiumActivity.start(activityOf()!!, 1)
        })

        tvCaptionOriginal.setOnLongClickSearchListener {
            searchActivityOf()!!.searchWord(screenName, it, questionData!!.data!!.quiz.id)
        }

        // A tapped caption word opens the dialog at that word's index; the caption is only enabled
        // after a successful analysis.
        this.tvCaptionOriginal.setOnClickSearchWithIndexListener { text, index ->
            recordingAnalysisSyllableDialog.show(text, index, newCaptionList, recordingAnalysisData)
        }

        // AfterRecord waits for the player to be prepared, because that state reads totalDuration
        // to decide whether analysis is allowed.
        recordingPlayer.setOnPreparedListener {
            setViewStateType(ViewState.AfterRecord)
        }

        recordingPlayer.setOnCompletionListener {
        }

        recordingPlayer.setOnPlayingListener {
            this@ExtendQuestionRecordingView.analyticsCenter.log(screenName, "click_quiz_record_play")
        }

        recorder.setOnStartRecordListener {
            this@ExtendQuestionRecordingView.analyticsCenter.log(screenName, "click_quiz_record_start")
            tvRemindTimeLimit.gone()
            tvNextQuestionBeforeRecord.gone()
        }

        // hasAnswerQuestionListener is called after the file check, whichever way that check goes.
        recorder.setOnDoneListener {
            analyticsCenter.log(screenName, "click_quiz_record_stop")
            setOnRecordingFinished()
            hasAnswerQuestionListener?.invoke()
        }

        // A too-short recording, a too-long one or an error all send the view back to the
        // recording layout.
        recorder.setOnTooShortListener {
            setViewStateType(ViewState.BeforeRecord)
            activityOf()!!.showToastRes(R.string.le)
        }

        recorder.setOnTooLongListener {
            setViewStateType(ViewState.BeforeRecord)
            activityOf()!!.showToast(
                context.getString(R.string.s3, (recorder.maxDuration / 1000L).toInt())
            )

        }

        recorder.setOnErrorListener {
            setViewStateType(ViewState.BeforeRecord)
            activityOf()!!.showToast(it)
        }

        // The dialog plays a part of the recording; its positions are in units of 10 ms
        recordingAnalysisSyllableDialog.onPlayRangeListener = { start, end ->
            recordingPlayer.playRange(start * 10, end * 10)
        }

        // Loading hides the pre-analysis panel and shows the animation; Error restores the panel
        // and shows the server message; Success hands the data to setOnRecordingAnalysisLoaded.
        viewModel.analysisResult.observe(activityOf()!!, Observer { result ->
            when (result) {
                is NetworkResult.Loading -> setOnRecordingAnalysisStartLoading(true)
                is NetworkResult.Success -> {
                    llRecordingAnalysisLoading.gone()
                    setOnRecordingAnalysisLoaded(result.data)
                }
                is NetworkResult.Error -> {
                    setOnRecordingAnalysisStartLoading(false)
                    llRecordingAnalysisLoading.gone()
                    context.showToast(result.message)
                }
            }
        })

        // A fresh CachedLiveData is assigned each time the view is created.
        viewModel.userExtraInfoLiveData = CachedLiveData(viewModel.userPermission.userExtraInfo())
        viewModel.userExtraInfoLiveData!!.observe(activityOf()!!, Observer<UserExtraInfo?> { info ->
            if (info != null && !viewModel.userPermission.isPremium() && userInfo.id == info.id()) {
                freeAnalysisCount = info.freeCount()
            }
        })

    }

    private fun setViewStateType(state: ViewState) {
        viewStateType = state
        when (state) {
            ViewState.BeforeRecord -> {
                questionData?.run {
                    // Because run is inline, this return leaves setViewStateType itself;
                    // viewStateType has already been updated by then.
                    if (data?.content?.analysis == null) return
                    isRecordFinished = false
                    lvRecordingAnalysisLoading.cancelAnimation()
                    tvVideoTitle.setTextColor(0xFF787878.toInt())
                    llRecorder.visible()
                    clRecordingPlayer.gone()
                    flBeforeAnalysisView.visible()
                    tvRemindTimeLimit.visible()
                    // Resets the caption to plain text and disables it, so word taps do nothing
                    // before an analysis.
                    tvCaptionOriginal.text = questionData!!.data!!.content.analysis!!.text
                    tvCaptionOriginal.isEnabled = false
                    llRecordingAnalysisResult.gone()
                    tvCantAnalyse.gone()
                    tvNextQuestionBeforeRecord.visible()
                    llBottomController.gone()
                }
            }
            ViewState.AfterRecord -> {
                isRecordFinished = true
                lvRecordingAnalysisLoading.cancelAnimation()
                tvVideoTitle.setTextColor(0xFF4283E4.toInt())
                tvDescription.setTextColor(Color.WHITE)
                tvDescription.text = activityOf()!!.getString(R.string.zx)
                tvIconArrowRight.setTextColor(0xFF4283E4.toInt())
                llRecorder.gone()
                clRecordingPlayer.visible()
                flBeforeAnalysisView.visible()
                tvNextQuestionBeforeRecord.gone()
                llBottomController.visible()
                updateButtonsForState(ViewState.AfterRecord)
                // Two gates apply here. A non-premium user with no free analyses gets a disabled
                // button. Otherwise, a recording longer than 15000 ms is refused with a message,
                // even though the recorder accepts up to 45 s; for example, 20000 ms disables
                // analysis and 15000 ms allows it.
                if (viewModel.userPermission.isPremium().not() && freeAnalysisCount <= 0) {
                    setAnalysisButtonEnabled(false)
                    llBottomController.visible()
                } else {
                    when(recordingPlayer.totalDuration > 15000) {
                        true -> {
                            setAnalysisButtonEnabled(false)
                            tvCantAnalyse.visible()
                            tvCantAnalyse.text = activityOf()!!.getString(R.string.zv)
                        } false -> {
                            setAnalysisButtonEnabled(true)
                        }
                    }
                }
            }
            ViewState.AnalysisResult -> {
                // Logs the recorded duration and the analysis id, which may be null.
                analyticsCenter.logAnalysisResult(screenName, recorder.recordDuration, recordingAnalysisData?.data?.id)
                recordingAnalysisData?.let {
                    recordingScoreView.setData(it)
                }
                llRecordingAnalysisResult.visible()
                flBeforeAnalysisView.gone()
                llBottomController.visible()
                updateButtonsForState(ViewState.AnalysisResult)
            }
        }
    }

    /**
     * With no free analyses and no premium, only the unlock button shows, whatever the state;
     * otherwise AfterRecord offers analysis and AnalysisResult offers the syllable view.
     */
    private fun updateButtonsForState(state: ViewState) {
        if (viewModel.userPermission.isPremium().not() && freeAnalysisCount <= 0) {
            tvUnlockAnalysis.visible()
            tvCheckSyllable.gone()
            tvStartAnalysis.gone()
        } else {
            when (state) {
                ViewState.AfterRecord -> {
                    tvStartAnalysis.visible()
                    tvCheckSyllable.gone()
                }
                ViewState.AnalysisResult -> {
                    tvStartAnalysis.gone()
                    tvCheckSyllable.visible()
                }
            }
        }
    }

    /**
     * The layout is reset first; then the old file is deleted and the recorder and player are
     * reset, so the next attempt starts from an empty output file.
     */
    private fun setOnRecordAgain() {
        setViewStateType(ViewState.BeforeRecord)
        val recordFile = File(viewModel.recordingPath.path)
        recordFile.delete()
        recorder.reset()
        recordingPlayer.reset()
        llRecorder.visible()
        clRecordingPlayer.gone()
    }

    /**
     * Passing true swaps the pre-analysis controls for the loading animation, and false restores
     * them; each view is toggled from the same flag.
     */
    private fun setOnRecordingAnalysisStartLoading(isLoading: Boolean) {
        if (isLoading) llRecordingAnalysisLoading.visible() else llRecordingAnalysisLoading.gone()
        if (isLoading) flBeforeAnalysisView.gone() else flBeforeAnalysisView.visible()
        if (isLoading) tvRemindTimeLimit.gone() else tvRemindTimeLimit.visible()
        if (isLoading) llBottomController.gone() else llBottomController.visible()
        if (isLoading) lvRecordingAnalysisLoading.playAnimation() else
            lvRecordingAnalysisLoading.cancelAnimation()
    }

    private fun setOnRecordingAnalysisLoaded(result: RecordingAnalysis) {
        // Data is null when the server could not score the recording; the failure message shows,
        // analysis is disabled and any earlier recordingAnalysisData is kept.
        if (result.data == null) {
            tvCantAnalyse.text = context.getString(R.string.a0f)
            tvCantAnalyse.visible()
            flBeforeAnalysisView.visible()
            setAnalysisButtonEnabled(false)
            llBottomController.visible()
            return
        }
        recordingAnalysisData = result
        val wordList = result.data!!.words
        newCaptionList.clear()
        val textCaptionList = arrayListOf<String>()
        // Words scored below 60 are shown in red, the others in green
        wordList.forEach {
            textCaptionList.add(it.text)
            when {
                // A score of exactly 60 counts as green; for example, 59 is red and 60 is green.
                it.score < 60 -> newCaptionList.add(
                    it.text.color(0xFFED4F55.toInt()).toString()
                )
                it.score >= 60 -> newCaptionList.add(
                    it.text.color(0xFF33991D.toInt()).toString()
                )
            }
        }
        // Joins the fragments, each followed by a space; two words give "w1 w2 " with a trailing
        // space.
        var captionHtml = ""
        for (caption in newCaptionList) {
            captionHtml = "$captionHtml$caption "
        }
        tvCaptionOriginal.setSpannableText(
            Html.fromHtml(captionHtml) as Spannable
        )
        tvCaptionOriginal.isEnabled = true
        // Switching state also fills the score view and flips the buttons to the syllable option.
        setViewStateType(ViewState.AnalysisResult)
    }

    /**
     * Clickability, enabled state and colour change together: blue when enabled, grey when
     * disabled.
     */
    private fun setAnalysisButtonEnabled(isEnable: Boolean) {
        tvStartAnalysis.isClickable = isEnable
        tvStartAnalysis.isEnabled = isEnable
        when (isEnable) {
            true -> tvStartAnalysis.setTextColor(0xFF4283E4.toInt())
            false -> tvStartAnalysis.setTextColor(0xFF787878.toInt())
        }
    }

    private fun nextQuestion() {
        analyticsCenter.log(screenName, "click_next_quiz", questionData?.data?.quiz?.code)
        // The arrow is set back to grey before the owner is told to move on.
        tvIconArrowRight.setTextColor(0xFF787878.toInt())
        onNextQuestionListener?.invoke()
    }

    private fun setOnRecordingFinished() {
        logDebug()
        val recordFilePath = viewModel.recordingPath.path
        val recordFile = File(recordFilePath)
        logDebug { "setOnRecordingFinished\t recordFile:${recordFile.exists()}" }
        // A missing or zero-length file counts as a failed recording: the view resets for another
        // try and shows the message built from the current network state.
        if (!recordFile.exists() || recordFile.length() == 0L) {
            setOnRecordAgain()
            activityOf()?.run {
                showToast(NetworkFactory.message(Network.networkState()))
            }
            return
        }
        // The player is reset before the new source is loaded; its prepared callback then applies
        // AfterRecord.
        recordingPlayer.reset()
        recordingPlayer.setDataSource(recordFilePath)
    }

    companion object
}
