package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName as Alias

data class ReviewListData(
    @field:Alias("data") val data: Data
) {
    data class Data(
        @field:Alias("items") val items: List<Item>
    ) {
        /**
         * Every count except reviewRemainingCount is required. reviewRemainingCount may be null,
         * so read it with a null check or a default.
         */
        data class Item(
            @field:Alias("id") val id: Int,
            @field:Alias("name") val name: String,
            @field:Alias("type") val type: String,
            @field:Alias("toBeReviewedCount") val toBeReviewedCount: Int,
            @field:Alias("inProgressCount") val inProgressCount: Int,
            @field:Alias("acquiredCount") val acquiredCount: Int,
            @field:Alias("reviewRemainingCount") val reviewRemainingCount: Int?,
            @field:Alias("isReviewable") val isReviewable: Boolean
        )
    }
}
