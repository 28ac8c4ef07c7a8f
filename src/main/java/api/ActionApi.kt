/*
 * Posts a string-keyed map to a caller-built URL through Retrofit and returns only the raw HTTP
 * response, with no decoded body.
 */
package api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable

interface ActionApi {
    @POST
    fun submitSimpleAction(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<Response<Void>>
}
