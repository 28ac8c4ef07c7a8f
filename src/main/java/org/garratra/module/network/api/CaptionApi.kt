/*
 * Declares Retrofit calls for caption lines and their saved state: two GETs that convert their
 * responses, plus a POST and a DELETE that send a map body and keep only the raw response.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.caption.CaptionLineListData
import org.garratra.mvvm.model.data.caption.CaptionLineSaveData

@JvmSuppressWildcards
interface CaptionApi {
    @GET
    fun getCaptionLineList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<CaptionLineListData>

    @GET
    fun getCaptionLineSaveState(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<CaptionLineSaveData>

    /**
     * Response<Void> skips body conversion, and with RxJava a non-2xx status still arrives as a
     * Response, so callers check isSuccessful.
     */
    @POST
    fun saveCaptionLineSaveState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>

    @HTTP(method = "DELETE", hasBody = true)
    fun removeCaptionLineSaveState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>
}
