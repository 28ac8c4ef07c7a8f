/*
 * Reads learning time with a GET and sends it with a POST whose Map<String, Any> body needs
 * @JvmSuppressWildcards; the POST keeps only the raw Response.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.setting.LearningTime

@JvmSuppressWildcards
interface SettingApi {
    @GET
    fun getLearningTime(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<LearningTime>

    @POST
    fun sendLearningTime(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>
}
