/*
 * Retrofit service that posts an array of analytics events to a URL and header set supplied by the
 * caller on each call.
 */
package org.garratra.module.network.api

import io.reactivex.Observable
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface AnalyticsApi {

    /**
     * The caller supplies the full URL, and Response<Void> exposes only the status and headers,
     * with no body parsed.
     */
    @POST
    fun sendVTAnalyticsEvent(@Url url: String,
                             @HeaderMap headers: Map<String, String>,
                             @Body events: Array<CoreMidaLiaAnalyticsEventData>): Observable<Response<Void>>

}
