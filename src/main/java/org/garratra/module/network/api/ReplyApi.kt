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

import io.a.u783

import org.garratra.module.network.body.UploadRequestBody

@JvmSuppressWildcards
interface ReplyApi {
    @DELETE
    fun deleteComment(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): u783<Response<Void>>

    /**
     * The map becomes the PATCH body through the configured converter.
     */
    @PATCH
    fun updateComment(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): u783<Response<Void>>

    @POST
    @Multipart
    fun uploadComment(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap parts: Map<String, UploadRequestBody>
    ): u783<Response<Void>>
}
