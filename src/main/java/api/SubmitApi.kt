/*
 * Two Retrofit POSTs of identical shape that send a map body and return Response<Void>. Only the
 * URL and the method name tell them apart.
 */
package api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable

interface SubmitApi {

    @POST
    fun submitFirstAction(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Void>>

    @POST
    fun submitSecondAction(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Void>>
}
