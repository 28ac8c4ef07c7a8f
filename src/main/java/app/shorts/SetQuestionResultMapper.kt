/*
 * Builds the question-result API call with the answer outcome as its body.
 */
package app.shorts

import io.reactivex.Flowable
import app.base.ApiRequest
import org.garratra.application.MidaLiaApplication
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.shorts.SetShortsUserQuestionResultData

internal class SetQuestionResultMapper(
    private val request: SetQuestionResultRequest,
    private val shortsQaId: Int,
    private val correct: Boolean,
    private val wrongAnswerNo: Int?
) : Function<String, Flowable<SetShortsUserQuestionResultData>> {
    /**
     * The incoming string is ignored; the URL is the vcd5ac6f403d60dad result followed by the
     * path.
     */
    override fun apply(t: String): Flowable<SetShortsUserQuestionResultData> =
        MidaLiaApplication.getAppComponent().shortsApi.setUserQuestionResult(
            "${MidaLiaApplication.instance.constant.let { it.vcd5ac6f403d60dad(it.context) }}set_shorts_user_qa/",
            ApiRequest.requestExecutor.buildHeaders(null),
            StringKeyHashMap22().apply {
                this["shorts_qa_id"] = shortsQaId
                this["correct"] = if (correct) 1 else 0
                // A null answer number is sent as 0, so correct=true with a null number gives
                // correct 1 and wrong_ans_no 0.
                this["wrong_ans_no"] = wrongAnswerNo ?: 0
            }
        )
}
