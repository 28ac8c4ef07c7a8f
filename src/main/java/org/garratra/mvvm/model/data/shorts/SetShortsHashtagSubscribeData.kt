/*
 * Gson maps a response whose nullable "data" object holds a single "success" flag.
 */
package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName

data class SetShortsHashtagSubscribeData(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("success")
        val success: Boolean
    )
}
