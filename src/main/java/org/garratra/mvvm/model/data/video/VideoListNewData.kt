/*
 * Maps a JSON response with Gson into a paged list of videos. The top-level data object carries
 * paging counters and an items list, and each item holds one video's display, level and counter
 * fields. Each property is bound by its @SerializedName key, so renaming a Kotlin property leaves
 * the mapping unchanged, while changing a key string breaks it.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

data class VideoListNewData(
    @SerializedName("data")
    val `data`: Data
) {
    /**
     * Paging values are stored as received, and nothing here checks that from is at most to or
     * that currentPage stays within lastPage.
     */
    data class Data(
        @SerializedName("currentPage")
        val currentPage: Int,
        @SerializedName("from")
        val from: Int,
        @SerializedName("hasMorePages")
        val hasMorePages: Boolean,
        @SerializedName("hasPages")
        val hasPages: Boolean,
        @SerializedName("items")
        val items: List<Item>,
        @SerializedName("lastPage")
        val lastPage: Int,
        @SerializedName("perPage")
        val perPage: Int,
        @SerializedName("to")
        val to: Int,
        @SerializedName("total")
        val total: Int
    ) {
        /**
         * CEFRLevel and cefrLevel are separate JSON keys because Gson matches names
         * case-sensitively: the first is parsed into a CoreCefr object and the second is kept as a
         * String.
         */
        data class Item(
            @SerializedName("accent")
            val accent: String,
            @SerializedName("CEFRLevel")
            val cEFRLevel: CoreCefr,
            @SerializedName("CEFRLevelTag")
            val cEFRLevelTag: String,
            @SerializedName("cefrLevel")
            val cefrLevel: String,
            @SerializedName("cefrLevelTag")
            val cefrLevelTag: String,
            @SerializedName("duration")
            val duration: Int,
            @SerializedName("durationText")
            val durationText: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("imageUrl")
            val imageUrl: String,
            @SerializedName("isTranslated")
            val isTranslated: Boolean,
            @SerializedName("saved")
            val saved: Boolean,
            @SerializedName("title")
            val title: String,
            @SerializedName("totalSaved")
            val totalSaved: Int,
            @SerializedName("totalViewed")
            val totalViewed: Int,
            @SerializedName("youtubeId")
            val youtubeId: String
        )
    }
}
