/*
 * Gson model for a store listing response: a top-level "data" array whose entries each carry an
 * id, a shop, sale and original product ids, and a nested description with a duration.
 */
package org.garratra.mvvm.model.data.payment

import com.google.gson.annotations.SerializedName

data class StoreListData(
    @SerializedName("data")
    val `data`: List<Data>
) {
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("shop")
        val shop: String,
        @SerializedName("saleAppProductId")
        val saleAppProductId: String,
        @SerializedName("originalAppProductId")
        val originalAppProductId: String,
        @SerializedName("description")
        val description: Description
    ) {
        /**
         * Only tag and subtitleHtml are declared nullable; title and duration are typed as always
         * present.
         */
        data class Description(
            @SerializedName("tag")
            val tag: String?,
            @SerializedName("title")
            val title: String,
            @SerializedName("subtitleHtml")
            val subtitleHtml: String?,
            @SerializedName("duration")
            val duration: Duration
        ) {
            /**
             * The length comes as three separate day, month and year counts rather than a single
             * value.
             */
            data class Duration(
                @SerializedName("day")
                val day: Int,
                @SerializedName("month")
                val month: Int,
                @SerializedName("year")
                val year: Int
            )
        }
    }
}
