/*
 * Declares one Retrofit GET that fetches UserAuthProfileData from a caller-built URL using the
 * headers passed in.
 */
package org.garratra.module.network.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.user.UserAuthProfileData

interface ProfileApi {
    @GET
    fun getUserAuthProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<UserAuthProfileData>
}
