package org.garratra.mvvm.model.data.hero.history.inquiry

import com.google.gson.annotations.SerializedName as Alias
import java.util.Date

data class InquiryDialogueData(
    @Alias("data")
    val data: List<Data>
) {
    data class Data(
        @Alias("isSelf")
        val isSelf: Boolean,
        @Alias("replyAt")
        val replyAt: Date,
        @Alias("content")
        val content: String
    )
}
