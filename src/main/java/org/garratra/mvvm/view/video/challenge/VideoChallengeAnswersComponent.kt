/*
 * Shows the user's answers to a video challenge's fill-in-the-blank questions after they are
 * submitted, with buttons to retry, finish or go on to another level. bindView gets the activity's
 * QuestionViewModel and observes three streams: the challenge list supplies the levels, each
 * questions emission is stored and submitted at once, and the submission result switches the
 * content view between progress, error and content. A successful result rebuilds the answer list
 * from the stored questions, so the questions must arrive before that success. Reading mode
 * recolours the background, the title and every answer row.
 */
package org.garratra.mvvm.view.video.challenge

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders

import org.garratra.base.view.BaseView
import org.garratra.midalia.R.id as Id
import org.garratra.util.colorText
import app.ui2.ContextUtils
import app.ui2.dpToPx
import org.garratra.util.getBaseActivity
import org.garratra.util.getChildViews
import org.garratra.util.onClick
import app.ui2.setVisible
import org.garratra.mvvm.viewmodel.video.challenge.QuestionViewModel
import org.garratra.mvvm.model.data.video.VideoChallengeListData
import org.garratra.mvvm.model.data.video.VideoChallengeQuestionsData
import org.garratra.mvvm.view.dialog.loading.LoadingDialog
import app.result.Result as NetworkResult
import org.garratra.views.NetworkContentView
import org.garratra.midalia.R

class VideoChallengeAnswersComponent : BaseView {

    /**
     * Assigned in bindView, so any method that reads it before binding throws.
     */
    private lateinit var viewModel: QuestionViewModel

    /**
     * Only replaced by a successful challenge-list emission; a loading result leaves the previous
     * value in place.
     */
    private var challengeListData: VideoChallengeListData? = null
    private var questionsData: VideoChallengeQuestionsData? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Invoked from the click handlers in bindView through a safe call, so an unset listener makes
     * the click do nothing.
     */
    var onRequestFinishListener: (() -> Unit)? = null
    var onRequestDoAgainListener: (() -> Unit)? = null
    var onRequestNextLevelListener: ((VideoChallengeListData.Data.Level) -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.bs

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The JVM name avoids a signature clash with the setter generated for the property, which
     * takes the same function type.
     */
    @JvmName("setOnRequestFinishListenerOf")
    fun setOnRequestFinishListener(listener: () -> Unit) {
        onRequestFinishListener = listener
    }

    @JvmName("setOnRequestDoAgainListenerOf")
    fun setOnRequestDoAgainListener(listener: () -> Unit) {
        onRequestDoAgainListener = listener
    }

    @JvmName("setOnRequestNextLevelListenerOf")
    fun setOnRequestNextLevelListener(listener: (VideoChallengeListData.Data.Level) -> Unit) {
        onRequestNextLevelListener = listener
    }

    /**
     * Reports whether any level number exceeds the view model's current level, in any position;
     * for example, levels 1, 2, 3 give true at level 2 and false at level 3.
     */
    private fun hasNextLevel(): Boolean {
        val currentLevel = viewModel.level
        val levels = challengeListData?.data?.levels ?: return false
        if (levels.isEmpty()) return false
        for (level in levels) {
            if (level.level > currentLevel) return true
        }
        return false
    }

    /**
     * Picks the first match in list order, not the smallest higher number; for example, levels [3,
     * 2] at level 1 give 3.
     */
    private fun getNextLevel(): VideoChallengeListData.Data.Level? {
        val currentLevel = viewModel.level
        val levels = challengeListData?.data?.levels ?: return null
        if (levels.isEmpty()) return null
        return levels.firstOrNull { it.level > currentLevel }
    }

    /**
     * Builds "n. " followed by each blank's answer in word order, joined by ", ", and parses the
     * result as HTML. A blank counts as correct only when the answer is non-empty and exactly
     * equals the word's text. An empty answer shows "__" in the incorrect colour. Example: for
     * index 0 with answers "cat" (correct) and empty, the text is "1. cat, __".
     */
    private fun createAnswerView(i: Int, question: VideoChallengeQuestionsData.Data.Question): View {
        val tvAnswer = TextView(context)
        tvAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Throws if the reading-mode value has not been set yet.
        tvAnswer.setTextColor(if (viewModel.isReadingMode.value!!) -0x1 else -0xd4d4d5)
        var answerText = (i + 1).toString() + ". "
        val blanks = question.words.filter { it.isBlank }
        for (c in blanks.indices) {
            val isLast = c == blanks.size - 1
            val correct = !TextUtils.isEmpty(blanks[c].userAnswer)
                    && blanks[c].text.equals(blanks[c].userAnswer)
            answerText += (if (TextUtils.isEmpty(blanks[c].userAnswer)) colorText("__",
                    if (correct) -0x6e23c6 else -0xb2b3) else colorText(blanks[c].userAnswer!!,
                    if (correct) -0x6e23c6 else -0xb2b3)) + if (isLast) "" else ", "
        }
        tvAnswer.text = Html.fromHtml(answerText)
        return tvAnswer
    }

    fun setReadingMode(enable: Boolean) {
        findViewById<FrameLayout>(Id.flRoot)
            .setBackgroundColor(if (enable) -0xd2d2d3 else -0xa0a0b)
        findViewById<TextView>(Id.tvHistoryTitle)
            .setTextColor(if (enable) -0x1 else -0xd4d4d5)
        // Recolours every TextView row, which covers both the answer lines and the sentence lines.
        val answerViews = findViewById<LinearLayout>(Id.llAnswers).getChildViews()
            .filterIsInstance<TextView>()
        for (tvAnswer in answerViews) {
            tvAnswer.setTextColor(if (enable) -0x1 else -0xd4d4d5)
        }
    }

    override fun bindView(view: View) {
        val activity = getBaseActivity()!!
        // Scoped to the activity, so any component that asks the same activity gets the same
        // instance and state.
        viewModel = ViewModelProviders.of(activity, viewModelFactory)
            .get(QuestionViewModel::class.java)
        // The dialog is set up with the screen as soon as the view is bound. Its reference is kept
        // in loadingDialog.
        val dialog = LoadingDialog()
        dialog.setup(activity.supportFragmentManager, activity.screenName)
        loadingDialog = dialog
        findViewById<NetworkContentView>(Id.networkContentView)
            .setContent(findViewById<LinearLayout>(Id.llRoot))
        findViewById<NetworkContentView>(Id.networkContentView).showContent()
        // Consumes clicks on the root so they do not reach views underneath
        activity.addDisposable(
            findViewById<FrameLayout>(Id.flRoot).onClick(activity).subscribe { })
        activity.addDisposable(findViewById<LinearLayout>(Id.llDoAgain).onClick(activity)
            .subscribe { onRequestDoAgainListener?.invoke() })
        activity.addDisposable(findViewById<AppCompatButton>(Id.btnFinish).onClick(activity)
            .subscribe { onRequestFinishListener?.invoke() })
        // Does nothing when no higher level exists, even if the button is visible.
        activity.addDisposable(findViewById<AppCompatButton>(Id.btnNext).onClick(activity)
            .subscribe {
                val level = getNextLevel()
                if (level != null) onRequestNextLevelListener?.invoke(level)
            })
        // Resubmits the stored questions; this throws if no questions have arrived yet.
        findViewById<NetworkContentView>(Id.networkContentView).setOnRetryClickListener {
            viewModel.submitAnswers(viewModel.videoId, viewModel.level,
                viewModel.levelIndex, questionsData!!)
        }
        viewModel.challengeListLiveData().observe(activity) { data ->
            if (data is NetworkResult.Loading) {
                return@observe
            }
            if (data is NetworkResult.Success) {
                challengeListData = data.data
                return@observe
            }
        }
        // Each questions emission starts a submission, which then drives resultState below.
        viewModel.questionsData.observe(activity) { data ->
            questionsData = data!!
            onQuestionsLoaded(data)
        }
        viewModel.resultState.liveData.observe(activity) { result ->
            when (result) {
                is NetworkResult.Loading -> findViewById<NetworkContentView>(Id.networkContentView).showProgress()
                is NetworkResult.Success -> {
                    findViewById<NetworkContentView>(Id.networkContentView).showContent()
                    renderAnswers()
                }
                is NetworkResult.Error -> findViewById<NetworkContentView>(Id.networkContentView).showError(result.error)
            }
        }
    }

    /**
     * Uses the view model's current video, level and index, so these must already be set when the
     * questions arrive.
     */
    private fun onQuestionsLoaded(data: VideoChallengeQuestionsData) {
        viewModel.submitAnswers(viewModel.videoId, viewModel.level,
            viewModel.levelIndex, data)
    }

    /**
     * Clears the list and adds two rows per question, the answer line and then the sentence.
     */
    private fun renderAnswers() {
        val llAnswers = findViewById<LinearLayout>(Id.llAnswers)
        llAnswers.removeAllViews()

        // This visibility is provisional; the hasNextLevel call at the end decides it. For
        // example, index 2 with three levels shows the button here, but it is hidden again if no
        // level number exceeds the current one.
        val hasNext = viewModel.levelIndex < (challengeListData?.data?.levels?.size ?: 0)
        findViewById<AppCompatButton>(Id.btnNext).setVisible(hasNext)

        // Needs questionsData to have arrived before the result succeeds, or the !! call
        // throws.
        val questionsData = questionsData!!
        for (i in questionsData.data.questions.indices) {
            val question = questionsData.data.questions[i]
            // These margins (16dp top, 28dp bottom) apply only to the sentence row; the answer row
            // is added with default parameters.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val topMargin = ContextUtils.dpToPxInt(getContext(), 16)
            params.setMargins(0, topMargin, 0, ContextUtils.dpToPxInt(getContext(), 28))
            llAnswers.addView(createAnswerView(i, question))

            val textView = TextView(context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // Replaced a few lines below by the reading-mode colour.
            textView.setTextColor(-0xd4d4d5)
            textView.setLineSpacing(
                textView.getContext().dpToPx(8.0f), 1.0f)
            val readingMode = viewModel.isReadingMode.value!!
            textView.setTextColor(if (readingMode) -0x1 else -0xd4d4d5)
            textView.text = question.sentence
            llAnswers.addView(textView, params)
        }

        val nextVisible = hasNextLevel()
        findViewById<AppCompatButton>(Id.btnNext).setVisible(nextVisible)
    }

    companion object
}
