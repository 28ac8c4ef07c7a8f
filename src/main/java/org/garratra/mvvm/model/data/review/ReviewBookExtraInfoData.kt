/*
 * Gson model of extra info for review books: a data wrapper with items, each holding review
 * counters and a reviewable flag.
 */
package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName

data class ReviewBookExtraInfoData(@SerializedName("data") val data: Data)
{
    data class Data(@SerializedName("items") val items: List<Item>)
    {
        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson can use it,
         * and fields missing from JSON keep these defaults.
         */
        data class Item(@SerializedName("id") val id: Int = 0,
                        @SerializedName("toBeReviewedCount") val toBeReviewedCount: Int = 0,
                        @SerializedName("inProgressCount") val inProgressCount: Int = 0,
                        @SerializedName("acquiredCount") val acquiredCount: Int = 0,
                        @SerializedName("reviewRemainingCount") val reviewRemainingCount: Int? = null,
                        @SerializedName("isReviewable") val isReviewable: Boolean = false)
    }
}
