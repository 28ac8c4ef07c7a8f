/*
 * Holds mutable price fields for one subscription option; prices are strings, while the monthly
 * cost is an Int.
 */
package org.garratra.mvvm.model.data.payment

data class SubscriptionViewDetailData(
    var currency: String,
    var salePrice: String,
    var periodMonth: Int,
    var originalPrice: String,
    var costPerMonth: Int,
    var costPerMonthText: String,
    var priceOff: Double
)
