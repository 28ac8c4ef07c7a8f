/*
 * Two Retrofit POST calls for analytics: one sends a whole array of event objects as a single
 * request body, the other sends one map of fields. Both return only the bare response.
 */
package api2

import io.reactivex.Flowable
import retrofit2.Response
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface AnalyticsApi {
    @POST
    fun sendAnalyticsEvents(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body vtaArrayData: Array<CoreMidaLiaAnalyticsEventData>,
    ): Flowable<Response<Void>>

    @POST
    fun sendAnalyticsEvent(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any?>,
    ): Flowable<Response<Void>>
}
