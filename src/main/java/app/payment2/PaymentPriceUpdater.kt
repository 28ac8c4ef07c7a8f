/*
 * Price callback that copies a currency and four prices (price, original, discounted, per month)
 * onto a PaymentFragment's fields.
 */
package app.payment2

import app.ui2.DeviceInfo
import org.garratra.mvvm.view.payment.PaymentFragment

/**
 * Updates payment price information
 * 更新付費價格資訊
 *
 * @property fragment PaymentFragment to update
 */
class PaymentPriceUpdater(
    private val fragment: PaymentFragment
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
