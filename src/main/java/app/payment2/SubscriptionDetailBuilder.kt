/*
 * Turns one store entry into a SubscriptionViewDetailData and appends it to the fragment's
 * subscriptionDetails. Under detailLock it finds the matching billing ProductDetails and takes the
 * plan length in months from the product id suffix. It then gets the discount, formatted price and
 * title from the fragment. The price comes from the fragment too, except for Hero products, which
 * use fixed prices chosen by plan length.
 */
package app.payment2

import app.ui2.DeviceInfo
import org.garratra.mvvm.model.data.payment.StoreListData
import org.garratra.mvvm.model.data.payment.SubscriptionViewDetailData
import org.garratra.mvvm.view.payment.PaymentFragment

/**
 * Builds subscription detail data
 * 建立訂閱詳細資料物件
 *
 * @property fragment PaymentFragment to build details from
 */
class SubscriptionDetailBuilder(
    private val fragment: PaymentFragment
) : (StoreListData.Data) -> Unit {

    override operator fun invoke(data: StoreListData.Data) {
        val list = fragment.subscriptionDetails
        // The lock covers the lookup and computation; the add below runs after the lock is
        // released.
        val detailData = synchronized(fragment.detailLock) {
            DeviceInfo.getClassName(fragment)

            val productDetailsList = fragment.billingCenter.productDetailsList
            // first throws NoSuchElementException when no loaded product has the entry's
            // saleAppProductId, so product details must already be loaded.
            val productDetails = productDetailsList.first { it.productId == data.saleAppProductId }

            // 決定訂閱期間（月數）
            // 1. 檢查是否為訂閱類型產品
            val isSubscriptionProduct = fragment.isSubscription
            
            // Example: a subscription id ending in .quarterly gives 3. Matching is case-sensitive
            // because ignoreCase is false. A non-subscription product or an unknown suffix gives
            // 0.
            val planType = if (isSubscriptionProduct) {
                // 2. 根據 originalAppProductId 的後綴判斷期間
                when {
                    data.originalAppProductId.endsWith(".monthly", false) -> 1
                    data.originalAppProductId.endsWith(".quarterly", false) -> 3
                    data.originalAppProductId.endsWith(".halfyearly", false) -> 6
                    data.originalAppProductId.endsWith(".yearly", false) -> 12
                    else -> 0  // 未知類型
                }
            } else {
                0  // 一次性購買
            }

            val discount = fragment.calculateDiscount(data, productDetails)
            val formattedPrice = fragment.formatPrice(data, productDetails)
            val title = fragment.productTitle(productDetails)
            // Hero 方案使用固定價格，其他方案由 fragment 計算
            val price = when (fragment.productType) {
                PaymentFragment.ProductType.Hero -> {
                    // Example: a Hero yearly plan is 57.0 on free trial and 55.0 otherwise. Hero
                    // plans of 0, 1 or 3 months get 0.0.
                    if (fragment.paymentViewModel.isFreeTrial) {
                        when (planType) {
                            6 -> 37.0  // 半年方案試用價
                            12 -> 57.0  // 一年方案試用價
                            else -> 0.0
                        }
                    } else {
                        when (planType) {
                            6 -> 40.0  // 半年方案價格
                            12 -> 55.0  // 一年方案價格
                            else -> 0.0
                        }
                    }
                }
                else -> fragment.calculatePrice(data, productDetails)
            }

            val formattedPricePerMonth = when (fragment.productType) {
                // Hero formats the per-month text from the price computed above; other types
                // format it from the store entry.
                PaymentFragment.ProductType.Hero -> fragment.formatHeroPrice(price, productDetails)
                else -> fragment.formatSubscriptionPrice(data)
            }

            SubscriptionViewDetailData(fragment.subscriptionId, title, planType, formattedPricePerMonth, discount, formattedPrice, price)
        }
        list.add(detailData)
    }
}
