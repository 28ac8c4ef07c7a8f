package org.garratra.mvvm.model.data.redeemcode

import com.google.gson.annotations.SerializedName as u528

/**
 * success is non-null with no default, so every instance must supply a value.
 */
data class RedeemCodeData(@u528("data") val data: Data) {
    data class Data(@u528("success") val success: Boolean)
}
