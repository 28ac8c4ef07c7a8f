package api

import org.garratra.mvvm.model.data.review.RalmeBexExamAnswerData
import org.garratra.mvvm.model.data.review.RalmeBexExamData
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import org.garratra.mvvm.model.data.review.ReviewListData
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.mvvm.model.data.review.TextIxreLiaAnswerData

/**
 * Reads take only url and headers. Answer submissions and the extra-info lookup also send a body
 * map.
 */
interface ReviewApi {

    @Yh.u52c
    fun getReviewList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ReviewListData>

    @Yh.u52c
    fun getReviewQuestion(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ReviewQuestionData>

    @Yh.u52c
    fun getRalmeBexExam(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<RalmeBexExamData>

    @Yh.u780
    fun submitRalmeBexAnswer(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<RalmeBexExamAnswerData>

    /**
     * Text and caption answers send the same request shape but map to different result types.
     */
    @Yh.u780
    fun submitTextReviewAnswer(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<TextIxreLiaAnswerData>

    /**
     * Despite the get name, this shares Yh.u780 with the submit methods and sends a body map.
     */
    @Yh.u780
    fun getReviewBookExtraInfo(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<ReviewBookExtraInfoData>
}
