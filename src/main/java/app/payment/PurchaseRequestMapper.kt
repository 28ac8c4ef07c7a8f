/*
 * The third flatMap of the purchase chain takes the latest-subscription result and records its
 * first product id as the previous plan. It then either posts the purchase for verification or
 * passes on an empty PurchaseData, which still reaches PurchaseResultMapper.
 */
package app.payment

import api.ApiComponent
import app.di.AppComponent
import app.ui2.logTag
import com.android.billingclient.api.Purchase
import java.util.Locale
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.payment.LatestSubscriptionData
import org.garratra.mvvm.model.data.payment.PurchaseData
import url.UrlBuilder
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PurchaseRequestMapper(
    private val state: PurchaseState,
    private val iapProductId: String?,
    private val purchase: Purchase,
    private val currency: String
) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        val result = data as LatestSubscriptionData
        // Only a non-empty product list updates previousPlanId. Null data or an empty list keeps
        // the earlier value, which is "" by default.
        if (result.data?.products?.isNotEmpty() == true) {
            state.previousPlanId = result.data!!.products.first().id
        }

        logTag(state)

        // SubscriptionLookupMapper set needsVerify just before this step. True means no entry had
        // a permission, so the purchase token is posted to the server.
        return if (state.needsVerify) {
            val api = (AppComponent.apiModule() as ApiComponent).apiService()
            val constant = AppComponent.constant() as Constant
            val url = UrlBuilder.join(constant.host(), constant.vf9beb9b7479f74ab(constant.key))
            val headers = AppComponent.defaultHeaders(null)
            val body = HashMap<String, Any>()
            body["platform"] = "Android"
            // A null product id is sent as an empty string rather than left out.
            body["iapProductId"] = iapProductId ?: ""
            body["token"] = purchase.Ϳ()
            // Lowercased with the root locale.
            body["currency"] = currency.lowercase(Locale.ROOT)
            api.postPurchase(url, headers, body)
        } else {
            Flowable.just(PurchaseData.empty())
        }
    }
}
