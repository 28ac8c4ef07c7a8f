/*
 * Price callback for the pro page: it copies a currency and four prices (price, original,
 * discounted, per month) onto a PaymentProFragment's fields.
 */
package app.payment2

import app.ui2.DeviceInfo
import org.garratra.mvvm.view.payment.PaymentProFragment

/**
 * Updates pro payment price information
 * 更新專業版付費價格資訊
 *
 * @property fragment PaymentProFragment to update
 */
class ProPriceUpdater(
    private val fragment: PaymentProFragment
) : (String, Double, Double, Double, Double) -> Unit {

    /**
     * Values are stored as given, with no rounding or checks, and they are positional, so callers
     * must pass them in this order.
     */
    override fun invoke(currency: String, price: Double, originalPrice: Double, discountedPrice: Double, pricePerMonth: Double) {
        fragment.currency = currency
        fragment.price = price
        fragment.originalPrice = originalPrice
        fragment.discountedPrice = discountedPrice
        fragment.pricePerMonth = pricePerMonth
        DeviceInfo.getClassName(fragment)
    }
}
