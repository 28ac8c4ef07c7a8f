package org.garratra.mvvm.model.data.hero.history.inquiry

import com.google.gson.annotations.SerializedName as Alias

data class InquiryData(
    @Alias("data")
    val data: List<Data>
) {
    /**
     * lastUpdateAt is a Long but createAt is an Int, so createAt holds a smaller range; convert
     * before comparing them for equality.
     */
    data class Data(
        @Alias("id")
        val id: Int,
        @Alias("content")
        val content: String,
        @Alias("courseTitle")
        val courseTitle: String,
        @Alias("section")
        val section: String,
        @Alias("subject")
        val subject: String,
        @Alias("lastUpdateAt")
        val lastUpdateAt: Long,
        @Alias("createAt")
        val createAt: Int,
        @Alias("lastReplyBySelf")
        val lastReplyBySelf: Boolean,
        @Alias("read")
        val read: Boolean
    )
}
