package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

import io.a.u783

import org.garratra.mvvm.model.data.speaking.SimpleSpeakingData
import org.garratra.mvvm.model.data.speaking.SpeakingCommentExtraData
import org.garratra.mvvm.model.data.speaking.SpeakingCommentLikeData
import org.garratra.mvvm.model.data.speaking.SpeakingCommentListData
import org.garratra.mvvm.model.data.speaking.SpeakingData
import org.garratra.mvvm.model.data.speaking.SpeakingExtraData
import org.garratra.mvvm.model.data.speaking.SpeakingExtraStateData
import org.garratra.mvvm.model.data.speaking.SpeakingListData
import org.garratra.mvvm.model.data.user.UserTotalRecordingDaysData

/**
 * Several methods take Map<String, Any> bodies, which would otherwise compile to wildcard types
 * that Retrofit refuses.
 */
@JvmSuppressWildcards
interface SpeakingApi {
    @GET
    fun getSpeakings(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<SpeakingListData>

    @GET
    fun getSpeaking(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<SpeakingData>

    @GET
    fun getSimpleSpeaking(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<SimpleSpeakingData>

    /**
     * PUT with a map body; the Void reply carries only status and headers.
     */
    @PUT
    fun setSpeakingLikeState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): u783<Response<Void>>

    @POST
    fun getSpeakingExtraInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): u783<SpeakingExtraData>

    /**
     * Same POST-for-read pattern as getSpeakingExtraInfo.
     */
    @POST
    fun getSpeakingExtraState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): u783<SpeakingExtraStateData>

    @GET
    fun getSpeakingComments(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<SpeakingCommentListData>

    /**
     * Same POST-for-read pattern as getSpeakingExtraInfo.
     */
    @POST
    fun getSpeakingCommentExtraInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): u783<SpeakingCommentExtraData>

    /**
     * Same POST-for-read pattern as getSpeakingExtraInfo.
     */
    @POST
    fun getSpeakingCommentLikeState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): u783<SpeakingCommentLikeData>

    /**
     * Comment likes use PATCH, whereas setSpeakingLikeState uses PUT.
     */
    @PATCH
    fun setSpeakingCommentLikeState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): u783<Response<Void>>

    @PATCH
    fun addSpeakingListenedCount(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<Response<Void>>

    @GET
    fun getUserTotalRecordingDays(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<UserTotalRecordingDaysData>
}
