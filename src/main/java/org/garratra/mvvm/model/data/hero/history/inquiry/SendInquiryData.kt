/*
 * Gson-parsed reply whose data object, which may be null, holds one success flag.
 */
package org.garratra.mvvm.model.data.hero.history.inquiry

import com.google.gson.annotations.SerializedName

data class SendInquiryData(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("success")
        val success: Boolean
    )
}
