package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as Alias
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

data class VideoData(
    @Alias("data") val `data`: Data
) {

    /**
     * points, relevantVideos and fillingBlankTotalTime are var and can be replaced after
     * construction, with the same effect on equals and hashCode. The nullable fields here must be
     * null-checked before use.
     */
    data class Data(
        @Alias("proCategory")
        val proCategory: String?,
        @Alias("proCategories")
        val proCategories: ArrayList<Category>?,
        @Alias("accent")
        val accent: String?,
        @Alias("captioned")
        val captioned: Boolean,
        @Alias("duration")
        val duration: Int,
        @Alias("durationText")
        val durationText: String,
        @Alias("id")
        val id: Int,
        @Alias("imageUrl")
        val imageUrl: String,
        @Alias("level")
        val level: Int,
        @Alias("CEFRLevel")
        val CEFRLevel: String?,
        @Alias("CEFRLevelTag")
        val CEFRLevelTag: String?,
        @Alias("publishedAt")
        val publishedAt: Int,
        @Alias("createdAt")
        val createdAt: Int,
        @Alias("title")
        val title: String,
        @Alias("updatedAt")
        val updatedAt: Int,
        @Alias("youtubeId")
        val youtubeId: String,
        @Alias("ribbons")
        val ribbons: List<Any>,
        @Alias("points")
        var points: List<Point>?,
        @Alias("uploader")
        val uploader: Uploader,
        @Alias("captionLines")
        val captionLines: List<CaptionLine>,
        @Alias("translator")
        val translator: Translator?,
        @Alias("menu")
        val menu: List<MenuItem>,
        @Alias("relevantVideos")
        var relevantVideos : List<VideoListData.Video>?,
        @Alias("fillingBlankTotalTime")
        var fillingBlankTotalTime : Int
    ) {

        data class Point(
            @Alias("stage")
            val stage: String,
            @Alias("points")
            val points: Int
        )

        data class Uploader(
            @Alias("avatarUrl")
            val avatarUrl: String,
            @Alias("contentLanguage")
            val contentLanguage: String,
            @Alias("displayName")
            val displayName: String,
            @Alias("email")
            val email: String,
            @Alias("id")
            val id: Int,
            @Alias("userName")
            val userName: String
        )

        /**
         * grammarId and views have no alias and default to 0. Both are var, and as data-class
         * properties they count in equals and hashCode, so changing one alters equality for a line
         * already held in a set or used as a map key.
         */
        @Parcelize
        data class CaptionLine(
            @Alias("startAt")
            val startAt: Float,
            @Alias("duration")
            val duration: Float,
            @Alias("originalText")
            val originalText: OriginalText?,
            @Alias("translatedText")
            val translatedText: TranslatedText?,
            var grammarId: Int = 0,
            var views: Int = 0
        ) : Parcelable {
            /**
             * Text lines hold an id and a captionId; translations use the separate TranslatedText
             * type.
             */
            @Parcelize
            data class OriginalText(
                @Alias("id")
                val id: Int,
                @Alias("captionId")
                val captionId: Int,
                @Alias("text")
                val text: String
            ) : Parcelable

            @Parcelize
            data class TranslatedText(
                @Alias("id")
                val id: Int,
                @Alias("captionId")
                val captionId: Int,
                @Alias("text")
                val text: String
            ) : Parcelable
        }

        /**
         * Same shape as Uploader except displayName, which is nullable here; keep that difference
         * if the two are merged.
         */
        data class Translator(
            @Alias("avatarUrl")
            val avatarUrl: String,
            @Alias("contentLanguage")
            val contentLanguage: String,
            @Alias("displayName")
            val displayName: String?,
            @Alias("email")
            val email: String,
            @Alias("id")
            val id: Int,
            @Alias("userName")
            val userName: String
        )

        data class MenuItem(
            @Alias("id")
            val id: String,
            @Alias("enabled")
            val enabled: Boolean,
            @Alias("text")
            val text: String
        )

        /**
         * id may be null while title is required.
         */
        data class Category(
            @Alias("id")
            val id: String?,
            @Alias("title")
            val title: String,
        )

    }

}
