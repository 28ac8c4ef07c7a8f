/*
 * Completes a purchase once its product details arrive. It takes the formatted price of the first
 * pricing phase of the first subscription offer and passes it, with the purchase and the
 * activity's productCode, to the payment view model. activity.billingClient and that price must be
 * non-null, or the !! throws NullPointerException, so missing offers also throw.
 */
package app.callbacks

import app.ui2.DeviceInfo
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.util.Objects
import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity

class PurchaseDetailsHandler(
    val activity: EnglishLevelTestAndPlanSetUpWebActivity,
    val purchase: Purchase
) : Function1<ProductDetails, Unit> {

    override fun invoke(productDetails: ProductDetails) {

        activity.billingClient!!
        purchase.orderId
        val offers = productDetails.subscriptionOfferDetails
        if (offers != null && !offers.isEmpty()) {
            val firstOfferPhaseDetails =
                (CollectionUtils.pick(1, offers) as ProductDetails.SubscriptionOfferDetails?)
                    ?.pricingPhases?.pricingPhaseList?.get(0)
        }

        val firstOfferPrice = offers?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)
        val priceWithCurrency = firstOfferPrice?.formattedPrice!!


        DeviceInfo.getClassName(activity)
        DeviceInfo.getClassName(activity)

        var productId = activity.productCode
        DeviceInfo.getClassName(activity)

        Objects.toString(purchase)
        // An empty or null productCode skips handlePurchase.
        if (productId != null && productId.length != 0){
            activity.viewModelPayment.handlePurchase(productId, purchase, priceWithCurrency)
        }

    }
}
