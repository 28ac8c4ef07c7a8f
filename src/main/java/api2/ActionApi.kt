/*
 * Retrofit POST call with a caller-supplied URL, headers and map body; only the response status
 * and headers come back, with no parsed body.
 */
package api2

import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface ActionApi {
    @POST
    fun sendAction(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body params: Map<String, Any>,
    ): Flowable<Response<Void>>
}
