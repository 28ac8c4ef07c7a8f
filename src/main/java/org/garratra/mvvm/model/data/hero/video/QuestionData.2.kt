package org.garratra.mvvm.model.data.hero.video

import app.annotation2.u528
import java.util.ArrayList

class QuestionData {

    class Data {
        /**
         * Equality and hashCode of these data classes include the full words list.
         */
        data class GrammarDictation(
                @u528("skeletonId") val skeletonId: Int,
                @u528("caption") val caption: Caption,
                @u528("words") val words: ArrayList<Word>,
                @u528("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * translatedText is nullable while originalText is not, so a caption can arrive
             * without a translation.
             */
            data class Caption(
                @u528("id") val id: Int,
                @u528("startAt") val startAt: Float,
                @u528("duration") val duration: Float,
                @u528("originalText") val originalText: String,
                @u528("translatedText") val translatedText: String?
            )

            data class Word(
                @u528("text") val text: String,
                @u528("isBlank") val isBlank: Boolean
            )
        }

        data class GrammarInUse(
            @u528("skeletonId") val skeletonId: Int,
            @u528("questions") val questions: ArrayList<QuestionGrammarInUse>,
            @u528("answers") val answers: ArrayList<AnswerGrammarInUse>,
            @u528("videoInfo") val videoInfo: VideoInfo
        ) {

            data class QuestionGrammarInUse(
                @u528("question") val question: String,
                @u528("translatedText") val translatedText: String?
            )

            /**
             * sequence is a separate field; nothing here ties it to the answer's position in the
             * answers list.
             */
            data class AnswerGrammarInUse(
                @u528("sequence") val sequence: Int,
                @u528("answer") val answer: String,
                @u528("translatedText") val translatedText: String?
            )
        }
    }
}
