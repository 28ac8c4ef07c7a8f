/*
 * Retrofit declarations for the course flow: listing, outlines, feedback, review rating,
 * questions, full video, answers and learning mode. Reads decode straight into data classes, so an
 * error status fails the Flowable with an HttpException. The learning-mode calls and
 * submitCourseAction wrap their result in Response, so status codes reach the caller as ordinary
 * emissions.
 */
package api

import org.garratra.mvvm.model.data.hero.course.CourseEndOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseFeedbackData
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseListData
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.course.CourseSwitchLearningModeData
import org.garratra.mvvm.model.data.hero.course.review.CourseReviewRatingData
import org.garratra.mvvm.model.data.hero.video.FullVideoData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable
import okhttp3.RequestBody

interface CourseApi {
    /** A page of the course cards (offset and limit in the URL's query). */
    @GET
    fun fetchCourses(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CourseListData>

    @GET
    fun fetchCourseOutline(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CourseOutlineData>

    /**
     * Sent as POST: the map becomes the request body, and the feedback comes back decoded.
     */
    @POST
    fun fetchCourseFeedback(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<CourseFeedbackData>

    @GET
    fun fetchCourseReviewRating(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CourseReviewRatingData>

    @Multipart
    @POST
    fun sendCourseAnswer(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody?>
    ): Flowable<CourseSendAnswerResultData>

    @GET
    fun fetchCourseEndOutline(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CourseEndOutlineData>

    @GET
    fun fetchQuestion(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<QuestionData>

    /**
     * A POST with no body. The decoded data is read through Response.body(), which is null when
     * the status is not successful.
     */
    @POST
    fun switchLearningMode(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<Response<CourseSwitchLearningModeData>>

    @GET
    fun fetchFullVideo(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<FullVideoData>

    @POST
    fun submitCourseAction(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<Response<Void>>

    @GET
    fun fetchLearningModeStatus(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<Response<CourseSwitchLearningModeData>>
}
