/*
 * Builds one subscription row for a store-list entry and appends it to the fragment's
 * subscriptionViewDetails. Under the fragment's lock, it finds the billing product whose id
 * matches the entry's sale product id. It derives the plan length in months, then takes the
 * discount, titles, price amount and display price from the fragment. Hero products use fixed
 * amounts that depend on plan length and discount eligibility, while the fragment prices other
 * types.
 */
package app.payment2

import app.ui2.DeviceInfo
import org.garratra.mvvm.model.data.payment.StoreListData
import org.garratra.mvvm.model.data.payment.SubscriptionViewDetailData
import org.garratra.mvvm.view.payment.PaymentProFragment

internal class SubscriptionDetailBuilder2(
    private val fragment: PaymentProFragment
) : Function1<StoreListData.Data, Unit> {
    override fun invoke(data: StoreListData.Data) {
        val subscriptionViewDetails = fragment.subscriptionViewDetails
        val subscriptionViewDetailData = synchronized(fragment.lock) {
            DeviceInfo.getClassName(fragment)
            // first throws NoSuchElementException when no loaded product matches, so product
            // details must already be loaded.
            val next = fragment.billingCenter.productDetailsList.first { it.productId == data.saleAppProductId }
            // Subscription length in months, taken from the suffix of the original product id
            val months = if (fragment.isSubscribed()) {
                // Suffix matching is case-sensitive. For example, an id ending in .quarterly gives
                // 3, while an unknown suffix or a user who is not subscribed gives 0.
                when {
                    data.originalAppProductId.endsWith(".monthly", false) -> 1
                    data.originalAppProductId.endsWith(".quarterly", false) -> 3
                    data.originalAppProductId.endsWith(".halfyearly", false) -> 6
                    data.originalAppProductId.endsWith(".yearly", false) -> 12
                    else -> 0
                }
            } else 0
            val discountAmount = fragment.getDiscountAmount(data, next)
            val displayTitle = fragment.getDisplayTitle(data, next)
            val productTitle = fragment.getProductTitle(next)
            // For Hero, only 6- and 12-month plans get a nonzero amount: 37.0 or 57.0 when
            // discount-eligible, otherwise 40.0 or 55.0.
            val priceAmount = if (fragment.paymentType == PaymentProFragment.ProductType.Hero) {
                if (fragment.getPurchasePresenter().isDiscountEligible()) {
                    when (months) {
                        6 -> 37.0
                        12 -> 57.0
                        else -> 0.0
                    }
                } else {
                    when (months) {
                        6 -> 40.0
                        12 -> 55.0
                        else -> 0.0
                    }
                }
            } else {
                fragment.getPriceAmount(data, next)
            }
            val price = if (fragment.paymentType == PaymentProFragment.ProductType.Hero) {
                fragment.getHeroPrice(priceAmount, next)
            } else {
                fragment.getPriceOther(data)
            }
            SubscriptionViewDetailData(fragment.getCurrencyCode(), productTitle, months, price, discountAmount, displayTitle, priceAmount)
        }
        subscriptionViewDetails.add(subscriptionViewDetailData)
    }
}
