package api2

import io.reactivex.Flowable as Observable2
import retrofit2.Response as ResponseHolder
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface ActionApi {
    /**
     * The response body is Void, so only success or failure can be used.
     */
    @POST
    fun sendAction(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body params: Map<String, Any>,
    ): Observable2<ResponseHolder<Void>>
}
