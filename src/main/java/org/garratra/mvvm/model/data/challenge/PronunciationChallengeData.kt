/*
 * Describes the JSON body of one pronunciation challenge. An outer wrapper holds a single object
 * under the "data" key. That object nests the host details, an optional caption with optional
 * original and translated text, and a list of vocabulary entries, each with its own definitions.
 * Each property is bound to its key by @SerializedName, so the JSON keys stay fixed even if a
 * Kotlin property is renamed. The classes only hold values and add no behavior beyond what data
 * classes generate.
 */
package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Callers reach every field of the response through the single `data` property.
 */
data class PronunciationChallengeData(
    @SerializedName("data")
    val `data`: Data
) {
    /**
     * startAt and duration are Float values. caption is the only nullable field at this level, so
     * code that shows captions must handle a challenge without one.
     */
    data class Data(
        @SerializedName("videoId")
        val videoId: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("duration")
        val duration: Float,
        @SerializedName("host")
        val host: Host,
        @SerializedName("id")
        val id: Int,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("publishedAt")
        val publishedAt: Date,
        @SerializedName("startAt")
        val startAt: Float,
        @SerializedName("title")
        val title: String,
        @SerializedName("totalListened")
        val totalListened: Int,
        @SerializedName("youtubeId")
        val youtubeId: String,
        @SerializedName("audioUrl")
        val audioUrl: String,
        @SerializedName("translatedContent")
        val translatedContent: String,
        @SerializedName("vocabularies")
        val vocabularies: List<Vocabulary>,
        @SerializedName("caption")
        val caption: Caption?
    ) {
        data class Host(
            @SerializedName("avatarUrl")
            val avatarUrl: String,
            @SerializedName("displayName")
            val displayName: String,
            @SerializedName("comment")
            val comment: String
        )

        /**
         * originalText and translatedText may each be null on their own, so a caption can carry
         * just one of the two texts.
         */
        data class Caption(
            @SerializedName("startAt")
            val startAt: Float,
            @SerializedName("duration")
            val duration: Float,
            @SerializedName("originalText")
            val originalText: OriginalText?,
            @SerializedName("translatedText")
            val translatedText: TranslatedText?
        ) {
            /**
             * OriginalText and TranslatedText have the same fields but are separate types, so one
             * cannot be passed where the other is expected.
             */
            data class OriginalText(
                @SerializedName("id")
                val id: Int,
                @SerializedName("captionId")
                val captionId: Int,
                @SerializedName("text")
                val text: String
            )

            data class TranslatedText(
                @SerializedName("id")
                val id: Int,
                @SerializedName("captionId")
                val captionId: Int,
                @SerializedName("text")
                val text: String
            )
        }

        /**
         * definitions is a non-null list, so an empty JSON array arrives as an empty list rather
         * than null.
         */
        data class Vocabulary(
            @SerializedName("id")
            val id: Int,
            @SerializedName("definitions")
            val definitions: List<Definition>,
            @SerializedName("text")
            val text: String,
            @SerializedName("content")
            val content: String,
        ) {
            data class Definition(
                @SerializedName("content")
                val content: String,
                @SerializedName("text")
                val text: String,
                @SerializedName("pos")
                val pos: String,
                @SerializedName("kk")
                val kk: String
            )
        }
    }
}
