/*
 * Generic status-only calls: PATCH with a map body, bodyless DELETE and multipart POST. The caller
 * supplies the URL, headers and payload and gets back a Response<Void> to check.
 */
package api

import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface VoidResponseApi {
    @PATCH
    fun updateVoid(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<Response<Void>>

    @DELETE
    fun requestVoid(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<Response<Void>>

    @Multipart
    @POST
    fun uploadVoid(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>
    ): Flowable<Response<Void>>
}
