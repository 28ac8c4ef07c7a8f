/*
 * Retrofit endpoints for pronunciation challenges: listing and loading challenges and their
 * comments, POST queries for extra data and like state, a reset by PATCH, and writes by PUT and
 * PATCH. Writes that return Response<Void> let the caller read the status without decoding a body.
 * Typed reads instead fail the Flowable with an HttpException on an error status. Map bodies are
 * serialized by the installed converter.
 */
package api

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentExtraData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentLikeData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraStateData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import org.garratra.mvvm.model.data.user.UserTotalRecordingDaysData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import io.reactivex.Flowable

interface PronunciationChallengeApi {

    /**
     * A PATCH with no body, so the challenge to reset must be identified by the URL alone. The
     * status is readable from the emitted Response.
     */
    @PATCH
    fun resetPronunciationChallenge(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<Response<Void>>

    /**
     * Sent as POST, so its selection criteria travel in the body map, yet the reply is decoded
     * data rather than a bare status.
     */
    @POST
    fun fetchChallengeExtraState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<PronunciationChallengeExtraStateData>

    @POST
    fun fetchChallengeCommentExtra(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<PronunciationChallengeCommentExtraData>

    @GET
    fun fetchChallengeList(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<PronunciationChallengeListData>

    /**
     * This PUT and the PATCH below have the same shape. Only the HTTP method and the URL the
     * caller passes tell the server which change is meant.
     */
    @PUT
    fun submitChallengeAction(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Void>>

    @PATCH
    fun submitChallengeUpdate(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Void>>

    /**
     * The recording-day total is decoded into a user data type even though it sits in the
     * challenge interface.
     */
    @GET
    fun fetchTotalRecordingDays(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<UserTotalRecordingDaysData>

    @POST
    fun fetchChallengeExtra(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<PronunciationChallengeExtraData>

    /**
     * Sent as POST with a map body, and the like result comes back decoded, so an error status
     * surfaces as an HttpException.
     */
    @POST
    fun fetchChallengeCommentLike(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<PronunciationChallengeCommentLikeData>

    @GET
    fun fetchChallengeCommentList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<PronunciationChallengeCommentListData>

    @GET
    fun fetchChallenge(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<PronunciationChallengeData>
}
