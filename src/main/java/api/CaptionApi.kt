package api

import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData
import org.garratra.mvvm.model.data.caption.CaptionLineListData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface CaptionApi {

    @GET
    fun fetchSavedCaption(@Url url: String, @HeaderMap header: Map<String, String>): S8.u528<CoreCaptionSaveData>

    @GET
    fun fetchCaptionLines(@Url url: String, @HeaderMap header: Map<String, String>): S8.u528<CaptionLineListData>

    @POST
    fun analyzeCaptionInfo(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): S8.u528<CaptionAnalyzeInfoData>

    @POST
    fun touchCaption(@Url url: String, @HeaderMap header: Map<String, String>): S8.u528<Response<Void>>
}
