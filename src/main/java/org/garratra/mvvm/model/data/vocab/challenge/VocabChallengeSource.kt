/*
 * Models the two kinds of item a vocabulary challenge can be built from: a single word or a
 * caption sentence. They form a sealed hierarchy whose data classes Gson reads from JSON and which
 * pass between Android components as Parcelables. Each subtype carries its server data plus a
 * local isSaved flag, which its constructor hands up to the base class.
 */
package org.garratra.mvvm.model.data.vocab.challenge

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The base backing field is marked transient, so Gson's default settings skip it. The value
 * callers read comes from each subclass override, which Parcelize writes into the parcel along
 * with the other constructor properties.
 */
sealed class VocabChallengeSource(
    @field:SerializedName("isSaved")
    @field:Transient
    open var isSaved: Boolean
): Parcelable {
    /**
     * captionLineId is nullable here, unlike in Sentence, so a word need not be tied to a caption
     * line.
     */
    @Parcelize
    data class Word(
        @field:SerializedName("wordData")
        val wordData: WordData,
        @field:SerializedName("captionLineId")
        val captionLineId: Int?,
        override var isSaved: Boolean = false
    ): VocabChallengeSource(isSaved) {
        /**
         * Only id, word and translation have no default. pos defaults to an empty string for
         * Kotlin callers, but it is nullable, so a JSON payload that holds a null pos yields null.
         */
        @Parcelize
        data class WordData(
            @field:SerializedName("id")
            val id: Int,
            @field:SerializedName("word")
            val word: String,
            @field:SerializedName("translation")
            val translation: String,
            @field:SerializedName("pos")
            val pos: String? = ""
        ): Parcelable {
            /**
             * Every property is nullable, so a key missing from the JSON stays null and each
             * reader must handle that case.
             */
            @Parcelize
            data class WordDefinition(
                @field:SerializedName("meaningId")
                val meaningId: Int?,
                @field:SerializedName("pronunciationUk")
                val pronunciationUk: String?,
                @field:SerializedName("pronunciationUs")
                val pronunciationUs: String?,
                @field:SerializedName("pronunciationKk")
                val pronunciationKk: String?,
                @field:SerializedName("pronunciationIpa")
                val pronunciationIpa: String?,
                @field:SerializedName("pronunciationUkMp3")
                val pronunciationUkMp3: String?,
                @field:SerializedName("pronunciationUsMp3")
                val pronunciationUsMp3: String?,
                @field:SerializedName("pronunciationTtsMp3")
                val pronunciationTtsMp3: String?,
                @field:SerializedName("pos")
                val pos: String?,
                @field:SerializedName("posFullName")
                val posFullName: String?,
                @field:SerializedName("englishExample")
                val englishExample: String?,
                @field:SerializedName("englishDefinition")
                val englishDefinition: String?,
                @field:SerializedName("chineseTraditionalDefinition")
                val chineseTraditionalDefinition: String?,
                @field:SerializedName("japaneseDefinition")
                val japaneseDefinition: String?,
                @field:SerializedName("vietnameseDefinition")
                val vietnameseDefinition: String?,
                @field:SerializedName("wordPlural")
                val wordPlural: String?,
                @field:SerializedName("wordPast")
                val wordPast: String?,
                @field:SerializedName("wordDone")
                val wordDone: String?,
                @field:SerializedName("wordIng")
                val wordIng: String?,
                @field:SerializedName("wordThird")
                val wordThird: String?
            ): Parcelable
        }
    }

    /**
     * The JSON key captionLine fills sentenceData, so renaming the property leaves the payload
     * format unchanged, while changing the annotation does not.
     */
    @Parcelize
    data class Sentence(
        @field:SerializedName("captionLineId")
        val captionLineId: Int,
        @field:SerializedName("captionLine")
        val sentenceData: SentenceData,
        override var isSaved: Boolean = false
    ): VocabChallengeSource(isSaved) {
        /**
         * Both texts are non-null types, so the payload is expected to carry the original sentence
         * and its translation.
         */
        @Parcelize
        data class SentenceData(
            @field:SerializedName("originalText")
            val originalText: String,
            @field:SerializedName("translation")
            val translation: String
        ): Parcelable
    }
}
