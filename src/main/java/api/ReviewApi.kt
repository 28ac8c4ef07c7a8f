/*
 * Retrofit calls for reviews: GETs fetch a review list, a question and a RalmeBex exam, and POSTs
 * submit answers and fetch book extra info with map bodies. Every call takes a full URL and a
 * header map per request. Each Flowable emits one parsed response and completes, or errors on a
 * non-2xx status.
 */
package api

import org.garratra.mvvm.model.data.review.RalmeBexExamAnswerData
import org.garratra.mvvm.model.data.review.RalmeBexExamData
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import org.garratra.mvvm.model.data.review.ReviewListData
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.mvvm.model.data.review.TextIxreLiaAnswerData
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ReviewApi {

    @GET
    fun getReviewList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ReviewListData>

    @GET
    fun getReviewQuestion(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ReviewQuestionData>

    @GET
    fun getRalmeBexExam(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<RalmeBexExamData>

    @POST
    fun submitRalmeBexAnswer(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<RalmeBexExamAnswerData>

    @POST
    fun submitTextReviewAnswer(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<TextIxreLiaAnswerData>

    /**
     * Despite the get name, this shares POST with the submit methods and sends a body map.
     */
    @POST
    fun getReviewBookExtraInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<ReviewBookExtraInfoData>
}
