/*
 * Describes a JSON response for Gson to map by the @SerializedName keys: a top-level "data" object
 * holding a header string and a list of items, each with nested optional details and an Explain
 * pair.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class VideoFeaturedInfoData(
    @SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @SerializedName("header")
        val header: String,
        @SerializedName("items")
        val items: List<Item>
    ) {
        /**
         * Only desc, quote and additional are nullable, so callers must handle any of them being
         * absent from the JSON.
         */
        data class Item(
            @SerializedName("desc")
            val desc: String?,
            @SerializedName("quote")
            val quote: List<String>?,
            @SerializedName("additional")
            val additional: Additional?,
            @SerializedName("badge")
            val badge: Int,
            @SerializedName("word")
            val word: String,
            @SerializedName("explain")
            val explain: Explain,
            @SerializedName("appeared_at")
            val appearedAt: String
        ) {
            /**
             * Every field here is declared non-null, but Item holds the whole object as nullable.
             */
            data class Additional(
                @SerializedName("title")
                val title: String,
                @SerializedName("link")
                val link: String,
                @SerializedName("image")
                val image: String,
                @SerializedName("videoId")
                val videoId: Int,
                @SerializedName("captionId")
                val captionId: Int
            )

            /**
             * Both bounds are nullable Floats, so callers must handle either one being missing.
             */
            data class Explain(
                @SerializedName("start")
                val start: Float?,
                @SerializedName("end")
                val end: Float?
            )
        }
    }
}
