/*
 * Retrofit calls for texts: list them into CoreTextListData, fetch one as CoreTextSaveData, create
 * one, and delete by a map body. Create and delete return only the bare response.
 */
package api2

import io.reactivex.Flowable
import retrofit2.Response
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface TextApi {
    /**
     * Listing is a POST, so its parameters travel in the body rather than the URL.
     */
    @POST
    fun getTextList(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any?>,
    ): Flowable<CoreTextListData>

    @GET
    fun getText(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
    ): Flowable<CoreTextSaveData>

    @POST
    fun createText(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any?>,
    ): Flowable<Response<Void>>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteText(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any?>,
    ): Flowable<Response<Void>>
}
