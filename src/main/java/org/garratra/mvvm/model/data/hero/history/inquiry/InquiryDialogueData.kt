package org.garratra.mvvm.model.data.hero.history.inquiry

import com.google.gson.annotations.SerializedName
import java.util.Date

data class InquiryDialogueData(
    @SerializedName("data")
    val data: List<Data>
) {
    data class Data(
        @SerializedName("isSelf")
        val isSelf: Boolean,
        @SerializedName("replyAt")
        val replyAt: Date,
        @SerializedName("content")
        val content: String
    ) {
        /** The names the dialogue screen reads: the student's message, and when it was sent. */
        val isStudent: Boolean get() = isSelf
        val createdAt: Date get() = replyAt
    }

    /** The thread's messages, as the dialogue screen reads them. */
    val content: List<Data> get() = data
}
