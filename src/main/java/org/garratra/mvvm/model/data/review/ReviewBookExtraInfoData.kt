package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName as u528

data class ReviewBookExtraInfoData(@u528("data") val data: Data)
{
    data class Data(@u528("items") val items: List<Item>)
    {
        /**
         * Every field has a default, so Item() builds a zero-count, non-reviewable entry;
         * reviewRemainingCount alone defaults to null, keeping "absent" distinct from zero.
         */
        data class Item(@u528("id") val id: Int = 0,
                        @u528("toBeReviewedCount") val toBeReviewedCount: Int = 0,
                        @u528("inProgressCount") val inProgressCount: Int = 0,
                        @u528("acquiredCount") val acquiredCount: Int = 0,
                        @u528("reviewRemainingCount") val reviewRemainingCount: Int? = null,
                        @u528("isReviewable") val isReviewable: Boolean = false)
    }
}
