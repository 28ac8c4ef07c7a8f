package api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ActionApi {
    /**
     * Body values are nullable; the converter decides how null entries serialize.
     */
    @POST
    fun submitSimpleAction(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): S8.u528<Response<Void>>
}
