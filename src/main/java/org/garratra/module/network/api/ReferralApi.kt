/*
 * Declares a GET for invited-user notices and a POST for a share record that keeps only the raw
 * response.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.user.InvitedUserNoticeData

interface ReferralApi {
    @GET
    fun getInvitedUserNotice(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<InvitedUserNoticeData>

    /**
     * There is no body parameter, so this POST is sent with an empty body.
     */
    @POST
    fun getShareRecord(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<Response<Void>>
}
