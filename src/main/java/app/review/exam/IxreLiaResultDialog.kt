/*
 * The caller sets the mode, ids, answers and listeners before the dialog loads. loadData then
 * picks the holder and mapper for the mode and restarts that request. The holder's answer is
 * turned into a percentage by showScore, and an error shows in the network content view, whose
 * retry runs loadData again.
 */
package app.review.exam

import app.base.ApiRequest
import app.base.BaseDialog
import app.review2.RalmeBexAnswerList
import app.review2.ReviewAnswerSubmitMapper
import app.review2.TextIxreLiaAnswerList
import app.review2.TextReviewAnswerSubmitMapper
import app.review2.restart
import app.ui2.throttleClicksDefault
import io.reactivex.Flowable
import org.garratra.mvvm.model.data.review.ReviewQuestionAnswerData
import org.garratra.mvvm.view.review.exam.TextIxreLiaActivity
import org.garratra.midalia.databinding.DialogIxreLiaResultBinding

/**
 * The end of a review quiz: sends the quiz's answers and shows the share the backend scored right.
 * Continue and finish close it and hand back to the quiz screen.
 */
class IxreLiaResultDialog : BaseDialog<DialogIxreLiaResultBinding>() {

    /** Text is the word quiz, Caption the sentence quiz. */
    enum class Mode { Text, Caption }

    /**
     * Chooses both the holder and the mapper in loadData; change it only before the dialog loads.
     */
    var mode = Mode.Text
    var questionType: TextIxreLiaActivity.ExamType? = null
    var unitId = 0
    var examId = 0
    var answerList: List<ReviewQuestionAnswerData> = emptyList()
    var onContinueListener: (() -> Unit)? = null
    var onFinishListener: (() -> Unit)? = null

    /**
     * Lazy, so only the holder for the current mode is ever built.
     */
    private val textAnswers by lazy {
        TextIxreLiaAnswerList().apply {
            // Each item's correct flag becomes one entry of the score.
            onSuccess = { showScore(it!!.data.items.map { item -> item.correct }) }
            onError = { _, message -> viewBinding.networkContent.showError(message) }
        }
    }

    private val captionAnswers by lazy {
        RalmeBexAnswerList().apply {
            onSuccess = { showScore(it!!.data.items.map { item -> item.correct }) }
            onError = { _, message -> viewBinding.networkContent.showError(message) }
        }
    }

    /**
     * Each button dismisses first, then calls its listener, so the quiz screen takes over with the
     * dialog already gone.
     */
    override fun setupListeners() {
        viewBinding.firstButton.throttleClicksDefault {
            dismissDialog()
            onContinueListener?.invoke()
        }
        viewBinding.secondButton.throttleClicksDefault {
            dismissDialog()
            onFinishListener?.invoke()
        }
        viewBinding.networkContent.setOnRetryClickListener { loadData() }
    }

    /**
     * Progress shows before the call, and showScore or showError replaces it when the request
     * ends.
     */
    override fun loadData() {
        viewBinding.networkContent.showProgress()
        if (mode == Mode.Text) {
            submit(textAnswers, TextReviewAnswerSubmitMapper<String, Any>(textAnswers, unitId, examId, answerList))
        } else {
            submit(captionAnswers, ReviewAnswerSubmitMapper<String, Any>(captionAnswers, unitId, examId, answerList))
        }
    }

    /**
     * restart cancels any running call first, so a retry never leaves two submissions running. The
     * mapper gets the request's token and returns an untyped result, cast here to the holder's
     * Flowable type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> submit(request: ApiRequest<T>, mapper: io.reactivex.functions.Function<String, Any>) =
        request.restart { mapper.apply(it) as Flowable<T> }

    private fun showScore(correct: List<Boolean>) {
        // The percentage is integer and rounded down. For example, 3 right of 4 gives 300 / 4 =
        // 75, and 2 of 3 gives 66. An empty list gives 0 instead of dividing by zero.
        val score = if (correct.isEmpty()) 0 else correct.count { it } * 100 / correct.size
        viewBinding.progress.progress = score
        viewBinding.titleText.text = "$score%"
        viewBinding.networkContent.showContent()
    }
}
