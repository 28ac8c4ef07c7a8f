/*
 * Models the JSON reply for a review session: an id and a list of questions. Each question has
 * text, a word id, a questionType string and six nullable payloads, one for each exercise form.
 * The extension properties at the end classify a question by checking which payload is non-null.
 * Each flag checks only its own payload, so if a reply fills more than one payload, more than one
 * flag is true.
 */
package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName

data class ReviewQuestionData(@SerializedName("data") val data: Data) {

    data class Data(
        @SerializedName("id") val id: Int,
        @SerializedName("questions") val questions: List<ReviewQuestion>
    ) {
        /**
         * Several Kotlin names differ from their JSON keys, so a rename must keep the
         * SerializedName values. Every payload is nullable, so a reply may leave out any of them.
         */
        data class ReviewQuestion(
            @SerializedName("questionId") val questionId: Int,
            @SerializedName("text") val text: String,
            @SerializedName("wordId") val wordId: Int,
            @SerializedName("selectionReadingWordSelectingWord") val textChoice: TextChoice?,
            @SerializedName("selectionReadingDefinitionSelectingWord") val explanationChoice: ExplanationChoice?,
            @SerializedName("selectionListeningWordSelectingWord") val soundChoice: SoundChoice?,
            @SerializedName("dictationListeningWordTypingWord") val soundDictation: SoundDictation?,
            @SerializedName("vocabularyFlashCardWord") val vocabularyCard: VocabularyCard?,
            @SerializedName("vocabularyHandWritingWord") val vocabularyHandWriting: VocabularyHandWriting?,
            @SerializedName("questionType") val questionType: String
        ) {
            data class TextChoice(
                @SerializedName("question") val question: ArrayList<String>,
                @SerializedName("options") val options: ArrayList<Option>
            )

            data class ExplanationChoice(
                @SerializedName("question") val question: ArrayList<String>,
                @SerializedName("options") val options: ArrayList<Option>
            )

            /**
             * This class is shared by the text, explanation and sound choice payloads, and answer
             * is the Boolean read from the option's answer key.
             */
            data class Option(
                @SerializedName("texts") val texts: ArrayList<String>,
                @SerializedName("answer") val answer: Boolean,
                @SerializedName("originalWord") val originalWord: String
            )

            data class SoundChoice(
                @SerializedName("question") val question: ArrayList<String>,
                @SerializedName("options") val options: ArrayList<Option>
            )

            /**
             * The dictation prompt is a single string, while the choice payloads hold lists.
             */
            data class SoundDictation(
                @SerializedName("question") val question: String
            )

            data class VocabularyCard(
                @SerializedName("sentence") val sentences: ArrayList<String>?,
                @SerializedName("pronunciation") val pronunciation: Pronunciation?
            )

            /**
             * The fields are nullable vars, so any pronunciation may be absent or reassigned after
             * parsing. The flash card and handwriting payloads share this class.
             */
            data class Pronunciation(
                @SerializedName("pronunciationUk") var pronunciationUk: String?,
                @SerializedName("pronunciationUs") var pronunciationUs: String?,
                @SerializedName("pronunciationKk") var pronunciationKk: String?
            )

            data class VocabularyHandWriting(
                @SerializedName("pronunciation") val pronunciation: Pronunciation?
            )
        }
    }
}

/**
 * Each flag is a computed getter that checks its payload again on every access. No flag covers the
 * flash card or handwriting payloads.
 */
val ReviewQuestionData.Data.ReviewQuestion.isExplanationChoice: Boolean get() = this.explanationChoice != null
val ReviewQuestionData.Data.ReviewQuestion.isSoundChoice: Boolean get() = this.soundChoice != null
val ReviewQuestionData.Data.ReviewQuestion.isSoundDictation: Boolean get() = this.soundDictation != null
val ReviewQuestionData.Data.ReviewQuestion.isTextChoice: Boolean get() = this.textChoice != null
