/*
 * Declares a form-encoded Retrofit POST where each map entry becomes a form field, sent with the
 * given headers to a caller-built URL and emitting AuthData.
 */
package org.garratra.module.network.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.auth.AuthData

interface AuthApi {
    @FormUrlEncoded
    @POST
    fun getAccessToken(
        @Url url: String,
        @HeaderMap header: HashMap<String, String>,
        @FieldMap map: Map<String, String>
    ): Observable<AuthData>
}
