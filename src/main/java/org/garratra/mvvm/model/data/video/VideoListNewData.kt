package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as Alias
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

data class VideoListNewData(
    @Alias("data")
    val `data`: Data
) {
    /**
     * hasMorePages and lastPage are read as sent. Nothing here derives them from currentPage,
     * perPage or total.
     */
    data class Data(
        @Alias("currentPage")
        val currentPage: Int,
        @Alias("from")
        val from: Int,
        @Alias("hasMorePages")
        val hasMorePages: Boolean,
        @Alias("hasPages")
        val hasPages: Boolean,
        @Alias("items")
        val items: List<Item>,
        @Alias("lastPage")
        val lastPage: Int,
        @Alias("perPage")
        val perPage: Int,
        @Alias("to")
        val to: Int,
        @Alias("total")
        val total: Int
    ) {
        /**
         * The level arrives twice: CEFRLevel as a CoreCefr and cefrLevel as a plain string, and
         * the same for the tags. The aliases differ only in letter case, so keep each one exactly
         * as written.
         */
        data class Item(
            @Alias("accent")
            val accent: String,
            @Alias("CEFRLevel")
            val cEFRLevel: CoreCefr,
            @Alias("CEFRLevelTag")
            val cEFRLevelTag: String,
            @Alias("cefrLevel")
            val cefrLevel: String,
            @Alias("cefrLevelTag")
            val cefrLevelTag: String,
            @Alias("duration")
            val duration: Int,
            @Alias("durationText")
            val durationText: String,
            @Alias("id")
            val id: Int,
            @Alias("imageUrl")
            val imageUrl: String,
            @Alias("isTranslated")
            val isTranslated: Boolean,
            @Alias("saved")
            val saved: Boolean,
            @Alias("title")
            val title: String,
            @Alias("totalSaved")
            val totalSaved: Int,
            @Alias("totalViewed")
            val totalViewed: Int,
            @Alias("youtubeId")
            val youtubeId: String
        )
    }
}
