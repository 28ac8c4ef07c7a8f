package org.garratra.mvvm.model.data.hero.history.inquiry

import com.google.gson.annotations.SerializedName as Alias

data class SendInquiryData(
    @Alias("data")
    val data: Data?
) {
    data class Data(
        @Alias("success")
        val success: Boolean
    )
}
