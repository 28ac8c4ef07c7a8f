package org.garratra.mvvm.model.data.payment

import com.google.gson.annotations.SerializedName as u528

data class StoreListData(
    @u528("data")
    val `data`: List<Data>
) {
    data class Data(
        @u528("id")
        val id: String,
        @u528("shop")
        val shop: String,
        @u528("saleAppProductId")
        val saleAppProductId: String,
        @u528("originalAppProductId")
        val originalAppProductId: String,
        @u528("description")
        val description: Description
    ) {
        /**
         * tag and subtitleHtml are the only nullable fields in this file; every other field must
         * be present.
         */
        data class Description(
            @u528("tag")
            val tag: String?,
            @u528("title")
            val title: String,
            @u528("subtitleHtml")
            val subtitleHtml: String?,
            @u528("duration")
            val duration: Duration
        ) {
            /**
             * Day, month and year are separate Ints, and nothing here combines them into one
             * length.
             */
            data class Duration(
                @u528("day")
                val day: Int,
                @u528("month")
                val month: Int,
                @u528("year")
                val year: Int
            )
        }
    }
}
