/*
 * Declares Retrofit calls for speaking lists and items, their comments, like states, listen counts
 * and a user's total recording days. Every call takes its full URL and headers from the caller.
 * Several get* methods are POSTs that send a params map and convert the reply, while the PUT and
 * PATCH calls return only the raw Response.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.speaking.SimpleSpeakingData
import org.garratra.mvvm.model.data.speaking.SpeakingCommentExtraData
import org.garratra.mvvm.model.data.speaking.SpeakingCommentLikeData
import org.garratra.mvvm.model.data.speaking.SpeakingCommentListData
import org.garratra.mvvm.model.data.speaking.SpeakingData
import org.garratra.mvvm.model.data.speaking.SpeakingExtraData
import org.garratra.mvvm.model.data.speaking.SpeakingExtraStateData
import org.garratra.mvvm.model.data.speaking.SpeakingListData
import org.garratra.mvvm.model.data.user.UserTotalRecordingDaysData

@JvmSuppressWildcards
interface SpeakingApi {
    /**
     * The plural form returns SpeakingListData, while getSpeaking below returns a single
     * SpeakingData.
     */
    @GET
    fun getSpeakings(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<SpeakingListData>

    @GET
    fun getSpeaking(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<SpeakingData>

    @GET
    fun getSimpleSpeaking(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<SimpleSpeakingData>

    /**
     * Sends the params map with PUT and keeps only the status of the reply.
     */
    @PUT
    fun setSpeakingLikeState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>

    /**
     * Although it is named get, this is a POST that sends params and converts the reply to
     * SpeakingExtraData.
     */
    @POST
    fun getSpeakingExtraInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<SpeakingExtraData>

    @POST
    fun getSpeakingExtraState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<SpeakingExtraStateData>

    @GET
    fun getSpeakingComments(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<SpeakingCommentListData>

    @POST
    fun getSpeakingCommentExtraInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<SpeakingCommentExtraData>

    /**
     * Reads the comment like state by POST, while setSpeakingCommentLikeState changes it by PATCH.
     */
    @POST
    fun getSpeakingCommentLikeState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<SpeakingCommentLikeData>

    /**
     * Comment likes use PATCH, unlike the PUT that setSpeakingLikeState uses for speaking likes.
     */
    @PATCH
    fun setSpeakingCommentLikeState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>

    /**
     * PATCH with no body parameter, so only the URL and headers reach the server.
     */
    @PATCH
    fun addSpeakingListenedCount(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<Response<Void>>

    /**
     * Returns UserTotalRecordingDaysData, the only type from the user package in this interface.
     */
    @GET
    fun getUserTotalRecordingDays(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<UserTotalRecordingDaysData>
}
