/*
 * Retrofit endpoints for caption data: two GETs that read a saved caption and its lines, a POST
 * that sends a map for analysis, and a POST with no body.
 */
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
import io.reactivex.Flowable

interface CaptionApi {

    @GET
    fun fetchSavedCaption(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CoreCaptionSaveData>

    @GET
    fun fetchCaptionLines(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CaptionLineListData>

    @POST
    fun analyzeCaptionInfo(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<CaptionAnalyzeInfoData>

    /**
     * Returns Response<Void>, so a non-2xx status arrives as an emitted Response rather than an
     * error, and callers must check isSuccessful.
     */
    @POST
    fun touchCaption(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<Response<Void>>
}
