/*
 * Retrofit endpoints for purchasing: store listings, the latest subscription, and a purchase POST
 * whose map body is serialized by the converter.
 */
package api

import org.garratra.mvvm.model.data.payment.LatestSubscriptionData
import org.garratra.mvvm.model.data.payment.PurchaseData
import org.garratra.mvvm.model.data.payment.StoreListData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable

interface PaymentApi {
    @GET
    fun fetchStoreList(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<StoreListData>

    /**
     * Shares StoreListData with fetchStoreList, so only the URL the caller passes tells the two
     * requests apart.
     */
    @GET
    fun fetchStoreProducts(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<StoreListData>

    @GET
    fun fetchLatestSubscription(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<LatestSubscriptionData>

    /**
     * The purchase outcome comes back decoded, so a non-2xx status fails the Flowable instead of
     * emitting.
     */
    @POST
    fun purchase(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<PurchaseData>
}
