/*
 * Single bodyless POST to a caller-given URL; its Response<Void> carries only the status, and no
 * body is parsed.
 */
package api

import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface SimpleActionApi {
    @POST
    fun performAction(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Flowable<Response<Void>>
}
