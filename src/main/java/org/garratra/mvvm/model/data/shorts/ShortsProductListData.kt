package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName as Alias

data class ShortsProductListData(
        @field:Alias("data")
        var `data`: List<Data>
) {
    /**
     * Only title is non-null; every other field is nullable, so display code must handle null.
     */
    data class Data(
            @field:Alias("title")
            var title: String,
            @field:Alias("description")
            var description: String?,
            @field:Alias("product_url")
            var productUrl: String?,
            @field:Alias("status")
            var status: String?,
            @field:Alias("original_price")
            var originalPrice: Int?,
            @field:Alias("sale_price")
            var salePrice: Int?,
            @field:Alias("img_url")
            var imgUrl: String?,
            @field:Alias("vclass")
            var vclass: Vclass?,
            @field:Alias("type")
            var type: String?
    ) {
        /**
         * The whole Vclass may be null. lectureCount and totalDuration are Float, not Int, so they
         * can hold fractions.
         */
        data class Vclass(
                @field:Alias("lecture_count")
                var lectureCount: Float?,
                @field:Alias("total_duration")
                var totalDuration: Float?,
                @field:Alias("enrollment_count")
                var enrollmentCount: Int?,
                @field:Alias("is_funding")
                var isFunding: Boolean?,
                @field:Alias("unpublished_at")
                var unpublishedAt: String?,
                @field:Alias("discount")
                var discount: Float?
        )
    }
}
