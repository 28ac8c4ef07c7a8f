/*
 * Gson model for a product list response. The "data" array holds items, each with a required
 * title, optional text, link, price, image and type fields, and an optional nested vclass block of
 * lecture and enrollment figures.
 */
package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName

data class ShortsProductListData(
        @field:SerializedName("data")
        var `data`: List<Data>
) {
    /**
     * Every field except title is nullable, so a key absent from the JSON leaves that field null.
     * Prices are whole numbers (Int), not decimals.
     */
    data class Data(
            @field:SerializedName("title")
            var title: String,
            @field:SerializedName("description")
            var description: String?,
            @field:SerializedName("product_url")
            var productUrl: String?,
            @field:SerializedName("status")
            var status: String?,
            @field:SerializedName("original_price")
            var originalPrice: Int?,
            @field:SerializedName("sale_price")
            var salePrice: Int?,
            @field:SerializedName("img_url")
            var imgUrl: String?,
            @field:SerializedName("vclass")
            var vclass: Vclass?,
            @field:SerializedName("type")
            var type: String?
    ) {
        /**
         * Numeric types differ here: lecture_count, total_duration and discount parse as Float,
         * while enrollment_count is Int. unpublished_at stays a raw String and is not parsed into
         * a date.
         */
        data class Vclass(
                @field:SerializedName("lecture_count")
                var lectureCount: Float?,
                @field:SerializedName("total_duration")
                var totalDuration: Float?,
                @field:SerializedName("enrollment_count")
                var enrollmentCount: Int?,
                @field:SerializedName("is_funding")
                var isFunding: Boolean?,
                @field:SerializedName("unpublished_at")
                var unpublishedAt: String?,
                @field:SerializedName("discount")
                var discount: Float?
        )
    }
}
