/*
 * Retrofit calls for captions: list the saved captions, fetch one as CoreCaptionData, save one,
 * and delete by a map body. Save and delete return only the bare response.
 */
package api2

import io.reactivex.Flowable
import retrofit2.Response
import com.midalia.core.mvvm.model.data.caption.CoreCaptionData
import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface CaptionApi {

    @GET
    fun getCaptionSaves(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
    ): Flowable<CoreCaptionSaveData>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteCaptions(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>,
    ): Flowable<Response<Void>>

    @GET
    fun getCaption(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
    ): Flowable<CoreCaptionData>

    /**
     * The response carries no payload beyond the Response wrapper.
     */
    @POST
    fun saveCaption(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any?>,
    ): Flowable<Response<Void>>
}
