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
            @Alias("editor")
            val editor: Editor? = null,
            @Alias("dictation")
            val dictation: Dictation? = null,
            @Alias("fillingBlank")
            val fillingBlank: FillingBlank? = null,
            var grammarId: Int = 0,
            var views: Int = 0
        ) : Parcelable {
            /** The line's start and its original sentence, as the guest video screen names them. */
            val start: Float get() = startAt
            val sentence: OriginalText? get() = originalText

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

            /**
             * The editor's notes on a line (Video Pro's editor's choice): key points, each with
             * descriptions and example sentences.
             */
            @Parcelize
            data class Editor(
                @Alias("sentence")
                val sentence: String = "",
                @Alias("items")
                val items: List<Item>? = null
            ) : Parcelable {
                @Parcelize
                data class Item(
                    @Alias("text")
                    val text: String = "",
                    @Alias("descriptions")
                    val descriptions: List<String>? = null,
                    @Alias("examples")
                    val examples: List<Example>? = null
                ) : Parcelable

                @Parcelize
                data class Example(
                    @Alias("originalText")
                    val originalText: String = "",
                    @Alias("translatedText")
                    val translatedText: String? = null
                ) : Parcelable
            }

            /**
             * The line's words for the dictation test; the blank ones are typed in.
             */
            @Parcelize
            data class Dictation(
                @Alias("words")
                val words: List<Word> = emptyList()
            ) : Parcelable

            /**
             * The line's words for the fill-in-the-blank mode; the blank ones are picked from
             * shuffled answers.
             */
            @Parcelize
            data class FillingBlank(
                @Alias("words")
                val words: List<Word> = emptyList()
            ) : Parcelable

            /**
             * Callers ask isBlank both as a property and as a call.
             */
            @Parcelize
            data class Word(
                @Alias("text")
                val text: String = "",
                @Alias("isBlank")
                @get:JvmName("blank")
                val isBlank: Boolean = false
            ) : Parcelable {
                fun isBlank(): Boolean = isBlank
            }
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
        ) {
            val name: String get() = title
        }

    }

    /** The video as the guest video screen reads it. */
    val video: Video get() = Video(data)

    /** The guest video screen's names for the video: its caption lines, their translation, its plans (pro categories). */
    class Video(private val data: Data) {
        val captions: List<Data.CaptionLine> get() = data.captionLines
        val hasTranslation: Boolean get() = data.captionLines.any { it.translatedText != null }
        val plans: List<Data.Category>? get() = data.proCategories
        val youtubeId: String get() = data.youtubeId
        val title: String get() = data.title
        val thumbnail: String get() = data.imageUrl
        val level: Int get() = data.level
        val category: String? get() = data.proCategory
        val duration: Int get() = data.duration
        val doriVideoId: Int get() = data.id
    }

}
