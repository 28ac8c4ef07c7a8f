/*
 * Gson model of a redeem response whose nested data holds one success flag.
 */
package org.garratra.mvvm.model.data.redeemcode

import com.google.gson.annotations.SerializedName

data class RedeemCodeData(@SerializedName("data") val data: Data) {
    data class Data(@SerializedName("success") val success: Boolean)
}
