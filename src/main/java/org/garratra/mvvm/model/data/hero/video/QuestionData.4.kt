package org.garratra.mvvm.model.data.hero.video

import app.annotation2.Alias

class QuestionData {
    class Data{

        /**
         * Unlike the Review sections, options and videoInfo are non-null.
         */
        data class ListeningComprehension(
            @Alias("skeletonId")
            val skeletonId: Int,
            @Alias("questionText")
            val questionText: String,
            @Alias("options")
            val options: ArrayList<ListeningComprehensionOption>,
            @Alias("videoInfo")
            val videoInfo: VideoInfo
        ) {
            data class ListeningComprehensionOption(
                @Alias("startAt")
                val startAt: Float,
                @Alias("endAt")
                val endAt: Float,
                @Alias("originalText")
                val originalText: String,
                @Alias("translatedText")
                val translatedText: String
            )
        }

        /**
         * Every section is nullable, so a Review can hold any subset of them and each must be
         * null-checked before use. forReviewGrammarDictation has the same GrammarDictation shape
         * but is read under its own key.
         */
        data class Review(
            @Alias("vocabularyMatching")
            val vocabularyMatching: ArrayList<VocabularyMatching>?,
            @Alias("listeningComprehension")
            val listeningComprehension: ListeningComprehension?,
            @Alias("usage")
            val usage: Usage?,
            @Alias("usageInPractice")
            val usageInPractice: UsageInPractice?,
            @Alias("grammarDictation")
            val grammarDictation: GrammarDictation?,
            @Alias("forReviewGrammarDictation")
            val forReviewGrammarDictation: GrammarDictation?,
            @Alias("grammarPractice")
            val grammarPractice: GrammarPractice?,
            @Alias("grammarInUse")
            val grammarInUse: GrammarInUse?,
            @Alias("articulationPractice")
            val articulationPractice: ArticulationPractice?
        ) {
            /**
             * translatedText may be null, but pos is non-null.
             */
            data class VocabularyMatching(
                @Alias("skeletonId")
                val skeletonId: Int,
                @Alias("topic")
                val topic: ArrayList<Topic>,
                @Alias("translatedText")
                val translatedText: String?,
                @Alias("pos")
                val pos: String
            ) {
                /**
                 * Each piece carries its own index; isBlank flags the pieces marked as blanks.
                 */
                data class Topic(
                    @Alias("index")
                    val index: Int,
                    @Alias("value")
                    val value: String,
                    @Alias("isBlank")
                    val isBlank: Boolean
                )
            }

        }
    }


}
