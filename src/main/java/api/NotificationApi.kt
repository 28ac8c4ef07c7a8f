/*
 * Retrofit endpoints for notifications and in-app prompts: course cards and lists, an information
 * dialog, challenge notifications and marking one as read, and the NetElvaTo fetch and submission.
 * Reads decode straight into data types, so an error status fails the Flowable with an
 * HttpException. The submit calls return Response<Void>, so their status codes arrive as ordinary
 * emissions.
 */
package api

import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyMarkAsReadData
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData
import org.garratra.mvvm.model.data.hero.course.CourseCardsData
import org.garratra.mvvm.model.data.hero.course.CourseListData
import org.garratra.mvvm.model.data.hero.user.GetNetElvaToData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable

interface NotificationApi {
    @GET
    fun fetchCourseCards(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CourseCardsData>

    @GET
    fun fetchCourseList(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CourseListData>

    @GET
    fun fetchInformationDialog(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<InformationDialogData>

    /**
     * A PATCH with no body, so which notification is marked read must be encoded in the URL. The
     * server's reply is decoded.
     */
    @PATCH
    fun markChallengeNotificationAsRead(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<ChallengeNotifyMarkAsReadData>

    @GET
    fun fetchNetElvaTo(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<GetNetElvaToData>

    /** The net-promoter survey's answer: a score from 0 to 10 and a comment. */
    @POST
    fun submitNetElvaTo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<Response<Void>>

    /**
     * The converter serializes the map as the body, and only the HTTP status comes back.
     */
    @POST
    fun submitNotificationAction(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<Response<Void>>

    @GET
    fun fetchChallengeNotifications(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ChallengeNotifyData>
}
