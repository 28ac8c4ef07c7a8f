package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.a.u783

import org.garratra.mvvm.model.data.user.InvitedUserNoticeData

interface ReferralApi {
    @GET
    fun getInvitedUserNotice(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<InvitedUserNoticeData>

    @POST
    fun getShareRecord(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<Response<Void>>
}
