package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName as Alias
import java.util.Date

/**
 * Wraps the payload in one property named data, so callers read every field through data.
 */
data class PronunciationChallengeData(
    @Alias("data")
    val `data`: Data
) {
    /**
     * Only caption may be null here; every other field is declared non-null, and vocabularies can
     * be an empty list but not null.
     */
    data class Data(
        @Alias("videoId")
        val videoId: Int,
        @Alias("content")
        val content: String,
        @Alias("duration")
        val duration: Float,
        @Alias("host")
        val host: Host,
        @Alias("id")
        val id: Int,
        @Alias("imageUrl")
        val imageUrl: String,
        @Alias("publishedAt")
        val publishedAt: Date,
        @Alias("startAt")
        val startAt: Float,
        @Alias("title")
        val title: String,
        @Alias("totalListened")
        val totalListened: Int,
        @Alias("youtubeId")
        val youtubeId: String,
        @Alias("audioUrl")
        val audioUrl: String,
        @Alias("translatedContent")
        val translatedContent: String,
        @Alias("vocabularies")
        val vocabularies: List<Vocabulary>,
        @Alias("caption")
        val caption: Caption?
    ) {
        data class Host(
            @Alias("avatarUrl")
            val avatarUrl: String,
            @Alias("displayName")
            val displayName: String,
            @Alias("comment")
            val comment: String
        )

        /**
         * Both text parts are nullable, so a caption may carry neither, one or both texts.
         */
        data class Caption(
            @Alias("startAt")
            val startAt: Float,
            @Alias("duration")
            val duration: Float,
            @Alias("originalText")
            val originalText: OriginalText?,
            @Alias("translatedText")
            val translatedText: TranslatedText?
        ) {
            data class OriginalText(
                @Alias("id")
                val id: Int,
                @Alias("captionId")
                val captionId: Int,
                @Alias("text")
                val text: String
            )

            /**
             * Has the same fields as OriginalText but is a separate type, so an OriginalText never
             * equals a TranslatedText even with identical values.
             */
            data class TranslatedText(
                @Alias("id")
                val id: Int,
                @Alias("captionId")
                val captionId: Int,
                @Alias("text")
                val text: String
            )
        }

        /**
         * Definitions is a plain list, so a vocabulary may hold zero definitions.
         */
        data class Vocabulary(
            @Alias("id")
            val id: Int,
            @Alias("definitions")
            val definitions: List<Definition>,
            @Alias("text")
            val text: String,
            @Alias("content")
            val content: String,
        ) {
            data class Definition(
                @Alias("content")
                val content: String,
                @Alias("text")
                val text: String,
                @Alias("pos")
                val pos: String,
                @Alias("kk")
                val kk: String
            )
        }
    }
}
