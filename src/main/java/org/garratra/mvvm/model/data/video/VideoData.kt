/*
 * Gson-mapped model of a video detail response. VideoData wraps Data, which holds the video's
 * metadata, uploader and translator, menu entries, related videos and timed caption lines. Caption
 * lines and everything nested in them (editor notes, dictation and fill-in-the-blank words) are
 * Parcelable, so they can travel in a Bundle or Intent. Video is a read-only view that gives
 * Data's fields the names the guest video screen uses. Data's var fields and CaptionLine's
 * grammarId and views can be reassigned after parsing.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

data class VideoData(
    @SerializedName("data") val `data`: Data
) {

    /**
     * Gson fills these fields by reflection and does not check Kotlin nullability. A key missing
     * from the JSON therefore leaves null even in a field typed as non-null, or zero or false in a
     * primitive field.
     */
    data class Data(
        @SerializedName("proCategory")
        val proCategory: String?,
        @SerializedName("proCategories")
        val proCategories: ArrayList<Category>?,
        @SerializedName("accent")
        val accent: String?,
        @SerializedName("captioned")
        val captioned: Boolean,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("durationText")
        val durationText: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("level")
        val level: Int,
        @SerializedName("CEFRLevel")
        val CEFRLevel: String?,
        @SerializedName("CEFRLevelTag")
        val CEFRLevelTag: String?,
        @SerializedName("publishedAt")
        val publishedAt: Int,
        @SerializedName("createdAt")
        val createdAt: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("updatedAt")
        val updatedAt: Int,
        @SerializedName("youtubeId")
        val youtubeId: String,
        @SerializedName("ribbons")
        val ribbons: List<Any>,
        @SerializedName("points")
        var points: List<Point>?,
        @SerializedName("uploader")
        val uploader: Uploader,
        @SerializedName("captionLines")
        val captionLines: List<CaptionLine>,
        @SerializedName("translator")
        val translator: Translator?,
        @SerializedName("menu")
        val menu: List<MenuItem>,
        @SerializedName("relevantVideos")
        var relevantVideos : List<VideoListData.Video>?,
        @SerializedName("fillingBlankTotalTime")
        var fillingBlankTotalTime : Int
    ) {

        // One stage and its point count. The owning points list is a var, so it can be swapped out
        // after parsing.
        data class Point(
            @SerializedName("stage")
            val stage: String,
            @SerializedName("points")
            val points: Int
        )

        data class Uploader(
            @SerializedName("avatarUrl")
            val avatarUrl: String,
            @SerializedName("contentLanguage")
            val contentLanguage: String,
            @SerializedName("displayName")
            val displayName: String,
            @SerializedName("email")
            val email: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("userName")
            val userName: String
        )

        // Gson also maps grammarId and views by their field names when those keys are present.
        // Because this class has no no-arg constructor, Gson does not run the Kotlin defaults. The
        // nullable nested objects then stay null and the two ints stay zero, which happens to
        // match the defaults.
        @Parcelize
        data class CaptionLine(
            @SerializedName("startAt")
            val startAt: Float,
            @SerializedName("duration")
            val duration: Float,
            @SerializedName("originalText")
            val originalText: OriginalText?,
            @SerializedName("translatedText")
            val translatedText: TranslatedText?,
            @SerializedName("editor")
            val editor: Editor? = null,
            @SerializedName("dictation")
            val dictation: Dictation? = null,
            @SerializedName("fillingBlank")
            val fillingBlank: FillingBlank? = null,
            var grammarId: Int = 0,
            var views: Int = 0
        ) : Parcelable {
            /** The line's start and its original sentence, as the guest video screen names them. */
            val start: Float get() = startAt
            /**
             * Returns null whenever originalText is null, so callers must handle a line with no
             * original sentence.
             */
            val sentence: OriginalText? get() = originalText

            /**
             * The captionId field ties this text back to its caption line. TranslatedText below
             * has the same shape.
             */
            @Parcelize
            data class OriginalText(
                @SerializedName("id")
                val id: Int,
                @SerializedName("captionId")
                val captionId: Int,
                @SerializedName("text")
                val text: String
            ) : Parcelable

            @Parcelize
            data class TranslatedText(
                @SerializedName("id")
                val id: Int,
                @SerializedName("captionId")
                val captionId: Int,
                @SerializedName("text")
                val text: String
            ) : Parcelable

            /**
             * The editor's notes on a line (Video Pro's editor's choice): key points, each with
             * descriptions and example sentences.
             */
            @Parcelize
            data class Editor(
                @SerializedName("sentence")
                val sentence: String = "",
                @SerializedName("items")
                val items: List<Item>? = null
            ) : Parcelable {
                /**
                 * One key point of a line, with optional descriptions and example sentences.
                 * Either list may be null rather than empty.
                 */
                @Parcelize
                data class Item(
                    @SerializedName("text")
                    val text: String = "",
                    @SerializedName("descriptions")
                    val descriptions: List<String>? = null,
                    @SerializedName("examples")
                    val examples: List<Example>? = null
                ) : Parcelable

                /**
                 * An example sentence. Its translation is optional.
                 */
                @Parcelize
                data class Example(
                    @SerializedName("originalText")
                    val originalText: String = "",
                    @SerializedName("translatedText")
                    val translatedText: String? = null
                ) : Parcelable
            }

            /**
             * The line's words for the dictation test; the blank ones are typed in.
             */
            @Parcelize
            data class Dictation(
                @SerializedName("words")
                val words: List<Word> = emptyList()
            ) : Parcelable

            /**
             * The line's words for the fill-in-the-blank mode; the blank ones are picked from
             * shuffled answers.
             */
            @Parcelize
            data class FillingBlank(
                @SerializedName("words")
                val words: List<Word> = emptyList()
            ) : Parcelable

            /**
             * Callers ask isBlank both as a property and as a call.
             */
            @Parcelize
            data class Word(
                @SerializedName("text")
                val text: String = "",
                @SerializedName("isBlank")
                @get:JvmName("blank")
                val isBlank: Boolean = false
            ) : Parcelable {
                fun isBlank(): Boolean = isBlank
            }
        }

        // Same shape as Uploader, except that displayName may be null here.
        data class Translator(
            @SerializedName("avatarUrl")
            val avatarUrl: String,
            @SerializedName("contentLanguage")
            val contentLanguage: String,
            @SerializedName("displayName")
            val displayName: String?,
            @SerializedName("email")
            val email: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("userName")
            val userName: String
        )

        // A menu entry: id is a string key and enabled flags whether the entry is active.
        data class MenuItem(
            @SerializedName("id")
            val id: String,
            @SerializedName("enabled")
            val enabled: Boolean,
            @SerializedName("text")
            val text: String
        )

        // A pro category. Its id may be null, but title is expected to be present.
        data class Category(
            @SerializedName("id")
            val id: String?,
            @SerializedName("title")
            val title: String,
        ) {
            /**
             * Alias for title, for callers that read a category's name.
             */
            val name: String get() = title
        }

    }

    /** The video as the guest video screen reads it. */
    val video: Video get() = Video(data)

    /** The guest video screen's names for the video: its caption lines, their translation, its plans (pro categories). */
    class Video(private val data: Data) {
        // Video copies nothing and reads through to data on every call. The video property builds
        // a new wrapper on each access, and Video is not a data class, so two reads are not equal
        // under ==.
        val captions: List<Data.CaptionLine> get() = data.captionLines
        // True as soon as any caption line has translated text. For example, if three lines exist
        // and only the second is translated, the result is true. An empty caption list gives
        // false.
        val hasTranslation: Boolean get() = data.captionLines.any { it.translatedText != null }
        // Nullable because proCategories can be absent from the response.
        val plans: List<Data.Category>? get() = data.proCategories
        val youtubeId: String get() = data.youtubeId
        val title: String get() = data.title
        val thumbnail: String get() = data.imageUrl
        val level: Int get() = data.level
        // The single proCategory string, as opposed to the plans list above.
        val category: String? get() = data.proCategory
        // Whole-number duration taken from Data. The human-readable durationText is not exposed
        // here.
        val duration: Int get() = data.duration
        // Exposes Data.id under this name.
        val doriVideoId: Int get() = data.id
    }

}
