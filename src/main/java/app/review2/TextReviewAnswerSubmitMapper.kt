/*
 * Sends the same request as ReviewAnswerSubmitMapper, but through submitTextReviewAnswer. The
 * incoming string is ignored, the exam-result URL comes from bookId and sessionId, and the answers
 * are posted again on every apply call.
 */
package app.review2

import app.base.ApiRequest
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.review.ReviewQuestionAnswerData

class TextReviewAnswerSubmitMapper<T, R>(
    private val repository: TextIxreLiaAnswerList,
    private val bookId: Int,
    private val sessionId: Int,
    private val answers: List<ReviewQuestionAnswerData>
) : io.reactivex.functions.Function<String, Any> {

    override fun apply(data: String): Any {
        val reviewApi = MidaLiaApplication.getAppComponent().reviewApi
        val url = (ApiRequest.constants as Constant).getExamResultUrl(bookId.toString(), sessionId.toString())
        val params = ApiRequest.params(null)

        // Each answer becomes a map of questionId, correct, skip and answerText, kept in list
        // order under userAnswers. No answers gives an empty list.
        val requestBody = hashMapOf<String, Any>(
            "userAnswers" to answers.map {
                hashMapOf(
                    "questionId" to it.getQuestionId(),
                    "correct" to it.isCorrect(),
                    "skip" to it.isSkipped(),
                    "answerText" to it.getAnswerContent()
                )
            }
        )

        return reviewApi.submitTextReviewAnswer(url, params, requestBody)
    }
}
