/*
 * Describes a JSON response that Gson maps into a list of inquiry entries, each a flat record of
 * text, labels, timestamps and read or reply flags.
 */
package org.garratra.mvvm.model.data.hero.history.inquiry

import com.google.gson.annotations.SerializedName

data class InquiryData(
    @SerializedName("data")
    val data: List<Data>
) {
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("courseTitle")
        val courseTitle: String,
        @SerializedName("section")
        val section: String,
        @SerializedName("subject")
        val subject: String,
        @SerializedName("lastUpdateAt")
        val lastUpdateAt: Long,
        @SerializedName("createAt")
        val createAt: Int,
        @SerializedName("lastReplyBySelf")
        val lastReplyBySelf: Boolean,
        @SerializedName("read")
        val read: Boolean
    )
}
