/*
 * Completes a purchase once its product details are known. It finishes the purchase with the
 * fragment's plan name and context. It logs a purchase event only when the purchase JSON has a
 * non-empty orderId.
 */
package org.garratra.mvvm.view.payment

import android.text.TextUtils
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.json.JSONObject

class PurchaseCompletionHandler(private val fragment: PaymentFragment, private val purchase: Purchase) :
    Function1<ProductDetails, Unit> {
    override fun invoke(productDetails: ProductDetails) {
        // The !! throws on a null purchase token before finishPurchase runs.
        val purchaseToken = fragment.purchaseToken!!
        val orderId = JSONObject(purchase.originalJson).optString("orderId")
        // An empty orderId becomes null, which skips the purchase event below.
        val transactionId = if (TextUtils.isEmpty(orderId)) null else orderId
        var price = 0.0

        // The price comes from the second offer's first pricing phase, in micros. For example,
        // 4990000 gives 4.99. With only one offer it stays 0.0, and an empty phase list makes
        // get(0) throw.
        productDetails.subscriptionOfferDetails?.let {
            price = if (!it.isEmpty()) {
                it.getOrNull(1)?.pricingPhases?.pricingPhaseList?.get(0)
                    ?.let { pricingPhase -> pricingPhase.priceAmountMicros.toDouble() / 1000000 } ?: 0.0
            } else {
                0.0
            }
        }

        // This runs whether or not a transaction id exists.
        fragment.finishPurchase(fragment.selectedPlanName, purchase, fragment.purchaseContext)

        transactionId?.let {
            fragment.analyticsTracker.shotEventPurchase(
                itemId = PaymentFragment.planIdOf(fragment.productType),
                purchaseToken = purchaseToken,
                transactionId = it,
                price = price,
                purchaseContext = fragment.purchaseContext
            )
        }
    }
}
