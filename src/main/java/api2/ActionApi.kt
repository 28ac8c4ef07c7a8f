package api2

import reactive.Observable2
import app.net.retrofit.ResponseHolder
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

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
