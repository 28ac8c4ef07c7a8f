/*
 * Declares two POSTs that each keep only the raw Response: one sends a params map, and the other
 * sends an array of analytics event objects.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData

@JvmSuppressWildcards
interface UploadPoolApi {
    @POST
    fun sendVTEvent(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>

    /**
     * The array is converted as a single body, so many events go out in one request.
     */
    @POST
    fun sendVTAnalyticsEvent(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Array<CoreMidaLiaAnalyticsEventData>
    ): Observable<Response<Void>>
}
