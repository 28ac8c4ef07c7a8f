/*
 * Models a purchase response parsed by Gson, and empty() builds one whose Data uses only its
 * defaults.
 */
package org.garratra.mvvm.model.data.payment

import com.google.gson.annotations.SerializedName

data class PurchaseData(
    @SerializedName("data")
    val data: Data,
) {
    companion object {
        fun empty(): PurchaseData {
            return PurchaseData(Data())
        }
    }

    data class Data(
        @SerializedName("success")
        val success: Boolean = false,
        @SerializedName("waitUntil")
        val waitUntil: Int = 5,
        var previousSubscriptionPlanId: String = "",
        var productId: String = "",
        var orderId: String = "",
    )
}
