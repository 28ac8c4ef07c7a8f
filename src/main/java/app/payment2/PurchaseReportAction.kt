/*
 * Runs with the product details of a completed purchase: it always records the purchase through
 * the fragment, and sends a payment-success analytics event with tab name, product, order id,
 * price and currency only when the purchase JSON carries an order id.
 */
package app.payment2

import android.text.TextUtils
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import org.garratra.mvvm.view.payment.PaymentProFragment

internal class PurchaseReportAction(
    private val fragment: PaymentProFragment,
    private val purchase: Purchase
) : Function1<com.android.billingclient.api.ProductDetails, Unit> {
    override fun invoke(productDetails: com.android.billingclient.api.ProductDetails) {
        val productType = fragment.productType!!
        // A missing or empty orderId field becomes null, and a null order id suppresses the
        // success event below.
        val orderId = JSONObject(purchase.originalJson).optString("orderId")?.let { if (TextUtils.isEmpty(it)) null else it }

        val price = run {
            val offerDetails = productDetails.subscriptionOfferDetails
            if (offerDetails == null || offerDetails.isEmpty()) 0.0
            else {
                // Price comes from the first pricing phase of the last offer, converted from
                // micros, so 4990000 micros gives 4.99; an empty offer list gives 0.0.
                val pricingPhases = offerDetails.getOrNull(offerDetails.size - 1)?.pricingPhases
                if (pricingPhases != null) {
                    pricingPhases.pricingPhaseList?.get(0)?.priceAmountMicros?.let { it / 1000000.0 } ?: 0.0
                } else 0.0
            }
        }

        // Tab indices other than 0, 1 or 2 give an empty tab name.
        val tabName = when (fragment.tabIndex) {
            0 -> "page_watch"
            1 -> "page_pronunciation_challenge"
            2 -> "page_video_play"
            else -> ""
        }
        fragment.trackPurchase(fragment.productId, purchase, fragment.source)
        if (orderId != null) {
            // When the fragment has no product id, the product type's key is sent instead.
            fragment.getAnalytics().trackPaymentSuccess(tabName, fragment.productId ?: productType.key, orderId, price, fragment.currency)
        }
    }
}
