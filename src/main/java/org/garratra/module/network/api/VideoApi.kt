/*
 * Declares Retrofit calls for video, caption, search and progress endpoints, each returning a cold
 * RxJava Observable that sends its request on subscription. Each method takes its address in
 * endPoint and its headers in a map. Paths, query strings and auth headers are therefore all
 * assembled by the caller. GET calls send no body, while write calls pass a Map<String, Any> that
 * the converter serializes as the request body. Methods typed to a data class emit the parsed
 * reply, and Response<Void> methods report only status and headers.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Observable
import org.garratra.mvvm.model.data.search.SearchHotVideoTagData
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import org.garratra.mvvm.model.data.search.SearchSuggestTextData
import org.garratra.mvvm.model.data.text.TextListData
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData
import org.garratra.mvvm.model.data.video.UserStatusData
import org.garratra.mvvm.model.data.video.VideoAuthData
import org.garratra.mvvm.model.data.video.VideoChallengeListData
import org.garratra.mvvm.model.data.video.VideoChallengeQuestionsData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoExtendQuestionData
import org.garratra.mvvm.model.data.video.LanmeVanInfoData
import org.garratra.mvvm.model.data.video.VideoFeaturedInfoData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoPointData
import org.garratra.mvvm.model.data.video.VideoProCheckData
import org.garratra.mvvm.model.data.video.VideoUserPointCreatedData

/**
 * Every Map parameter below needs this wildcard suppression, since Retrofit refuses parameter
 * types that contain wildcards.
 */
@JvmSuppressWildcards
interface VideoApi {

    @GET
    fun getVideoFeaturedInfo(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoFeaturedInfoData>

    @GET
    fun getVideoChallengeQuestions(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoChallengeQuestionsData>

    /**
     * Despite its get prefix, this is a POST that sends fields in the body and parses no reply.
     * Callers learn the outcome only from the Response status.
     */
    @POST
    fun getVideoChallengeAnswer(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    /**
     * getExtendedPlayList, getExtendedVideos and getVideos all parse into VideoListData, so
     * changing that class affects all three. They differ only by the endPoint the caller passes.
     */
    @GET
    fun getExtendedPlayList(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoListData>

    /**
     * Shares its result type with getCaptionDetailExtraInfo, so both read the same data class from
     * whichever URL is given.
     */
    @GET
    fun getTextExtendedVideos(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<CaptionDetailExtraInfoListData>

    @GET
    fun getExtendedVideos(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoListData>

    @GET
    fun getVideo(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoData>

    @GET
    fun getVideoTextList(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<TextListData>

    @GET
    fun getVideoChallengeList(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoChallengeListData>

    @GET
    fun getSearchHotVideoTags(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<SearchHotVideoTagData>

    @GET
    fun getSearchSuggestTexts(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<SearchSuggestTextData>

    @GET
    fun getSearchRelatedTags(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<SearchRelatedTagData>

    @GET
    fun getUserPoint(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoPointData>

    @POST
    fun createUserPoint(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<VideoUserPointCreatedData>

    /**
     * This POST returns parsed data: the body carries the values to check and the reply is read as
     * VideoProCheckData. A non-2xx status therefore errors the Observable.
     */
    @POST
    fun checkIsProVideo(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<VideoProCheckData>

    @GET
    fun getVideos(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoListData>

    @POST
    fun getUserStatus(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<UserStatusData>

    /**
     * PATCH with no parsed reply. Because a Response<Void> is emitted for every status, a rejected
     * update shows only through the Response code.
     */
    @PATCH
    fun sendLearningProgress(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    /**
     * Exchanges body fields for VideoAuthData. As with every call here, nothing is sent until the
     * returned Observable is subscribed.
     */
    @POST
    fun authorizeByVtToken(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<VideoAuthData>

    @POST
    fun saveVideo(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    @HTTP(method = "DELETE", hasBody = true)
    fun unsaveVideo(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    /**
     * Uses the same DELETE-with-body form as unsaveVideo, sending its fields in the request body.
     */
    @HTTP(method = "DELETE", hasBody = true)
    fun deleteWatchedVideos(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    @POST
    fun sendRecordEnterVideoPlay(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    @GET
    fun getCaptionDetailExtraInfo(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<CaptionDetailExtraInfoListData>

    @GET
    fun getVideoExtendQuestion(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<VideoExtendQuestionData>

    /**
     * The body carries the answer fields, and only the Response status shows whether the server
     * accepted them.
     */
    @POST
    fun sendVideoExtendQuestionAnswer(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    /**
     * POST again carries the lookup fields in the body; the reply parses into LanmeVanInfoData.
     */
    @POST
    fun getLanmeVanInfo(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<LanmeVanInfoData>

}
