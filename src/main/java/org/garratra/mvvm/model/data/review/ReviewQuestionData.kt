package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName as u528

data class ReviewQuestionData(@u528("data") val data: Data) {

    data class Data(
        @u528("id") val id: Int,
        @u528("questions") val questions: List<ReviewQuestion>
    ) {
        /**
         * Six variant fields are nullable and nothing here ties them to questionType, so callers
         * must null-check whichever variant they read.
         */
        data class ReviewQuestion(
            @u528("questionId") val questionId: Int,
            @u528("text") val text: String,
            @u528("wordId") val wordId: Int,
            @u528("selectionReadingWordSelectingWord") val textChoice: TextChoice?,
            @u528("selectionReadingDefinitionSelectingWord") val explanationChoice: ExplanationChoice?,
            @u528("selectionListeningWordSelectingWord") val soundChoice: SoundChoice?,
            @u528("dictationListeningWordTypingWord") val soundDictation: SoundDictation?,
            @u528("vocabularyFlashCardWord") val vocabularyCard: VocabularyCard?,
            @u528("vocabularyHandWritingWord") val vocabularyHandWriting: VocabularyHandWriting?,
            @u528("questionType") val questionType: String
        ) {
            data class TextChoice(
                @u528("question") val question: ArrayList<String>,
                @u528("options") val options: ArrayList<Option>
            )

            data class ExplanationChoice(
                @u528("question") val question: ArrayList<String>,
                @u528("options") val options: ArrayList<Option>
            )

            /**
             * TextChoice, ExplanationChoice and SoundChoice share this Option; the class does not
             * limit how many options have answer set to true.
             */
            data class Option(
                @u528("texts") val texts: ArrayList<String>,
                @u528("answer") val answer: Boolean,
                @u528("originalWord") val originalWord: String
            )

            data class SoundChoice(
                @u528("question") val question: ArrayList<String>,
                @u528("options") val options: ArrayList<Option>
            )

            data class SoundDictation(
                @u528("question") val question: String
            )

            /**
             * Either field may be null, and a present sentence list may still be empty.
             */
            data class VocabularyCard(
                @u528("sentence") val sentences: ArrayList<String>?,
                @u528("pronunciation") val pronunciation: Pronunciation?
            )

            /**
             * Unlike the other fields, these are var, so equals and hashCode change if one is
             * reassigned.
             */
            data class Pronunciation(
                @u528("pronunciationUk") var pronunciationUk: String?,
                @u528("pronunciationUs") var pronunciationUs: String?,
                @u528("pronunciationKk") var pronunciationKk: String?
            )

            data class VocabularyHandWriting(
                @u528("pronunciation") val pronunciation: Pronunciation?
            )
        }
    }
}

/**
 * Each flag checks only its own field, so several may be true together.
 */
val ReviewQuestionData.Data.ReviewQuestion.isExplanationChoice: Boolean get() = this.explanationChoice != null
val ReviewQuestionData.Data.ReviewQuestion.isSoundChoice: Boolean get() = this.soundChoice != null
val ReviewQuestionData.Data.ReviewQuestion.isSoundDictation: Boolean get() = this.soundDictation != null
val ReviewQuestionData.Data.ReviewQuestion.isTextChoice: Boolean get() = this.textChoice != null
