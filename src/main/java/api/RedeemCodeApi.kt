/*
 * Single Retrofit POST that sends a map body to a caller-given URL and parses the reply into a
 * RedeemCodeData.
 */
package api

import org.garratra.mvvm.model.data.redeemcode.RedeemCodeData
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Set on the interface, so every parameter is covered and Any? needs no per-use annotation.
 */
@JvmSuppressWildcards
interface RedeemCodeApi {
    @POST
    fun redeemCode(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<RedeemCodeData>
}
