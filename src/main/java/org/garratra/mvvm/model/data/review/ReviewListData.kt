/*
 * Models the JSON reply for a review list as data, then items, then each item's counts and
 * reviewable flag. Gson maps each backing field by its SerializedName value, so renaming a Kotlin
 * property leaves the mapping intact.
 */
package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName

data class ReviewListData(
    @field:SerializedName("data") val data: Data
) {
    data class Data(
        @field:SerializedName("items") val items: List<Item>
    ) {
        /**
         * reviewRemainingCount is the only nullable count, so readers must handle its absence.
         */
        data class Item(
            @field:SerializedName("id") val id: Int,
            @field:SerializedName("name") val name: String,
            @field:SerializedName("type") val type: String,
            @field:SerializedName("toBeReviewedCount") val toBeReviewedCount: Int,
            @field:SerializedName("inProgressCount") val inProgressCount: Int,
            @field:SerializedName("acquiredCount") val acquiredCount: Int,
            @field:SerializedName("reviewRemainingCount") val reviewRemainingCount: Int?,
            @field:SerializedName("isReviewable") val isReviewable: Boolean
        )
    }
}
