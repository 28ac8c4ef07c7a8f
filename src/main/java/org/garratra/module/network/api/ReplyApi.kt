/*
 * Declares Retrofit calls that delete, edit and upload comments, each returning only the raw
 * Response so callers inspect the status.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

import io.reactivex.Observable

import okhttp3.RequestBody

@JvmSuppressWildcards
interface ReplyApi {
    @DELETE
    fun deleteComment(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<Response<Void>>

    /**
     * PATCH sends the params map as the body through the registered converter.
     */
    @PATCH
    fun updateComment(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>

    /**
     * Multipart parts come from the map, one per key, so each field travels as its own
     * RequestBody.
     */
    @POST
    @Multipart
    fun uploadComment(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap parts: Map<String, RequestBody>
    ): Observable<Response<Void>>
}
