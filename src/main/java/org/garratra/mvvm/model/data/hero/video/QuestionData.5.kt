package org.garratra.mvvm.model.data.hero.video

import app.annotation2.Alias

class QuestionData{
    class Data{


        /**
         * Both parts are nullable, so a Speaking entry may carry either, both or neither, and each
         * needs its own null check.
         */
        data class Speaking(
            @Alias("articulationPractice") val articulationPractice: ArticulationPractice?,
            @Alias("dialogue") val dialogue: Dialogue?,
        ){
            data class Dialogue(
                @Alias("skeletonId") val skeletonId: Int,
                @Alias("question") val question: Question,
                @Alias("correctAnswerIndex") val correctAnswerIndex: Int,
                @Alias("options") val options: ArrayList<Option>
            ) {
                /**
                 * Only audioUrl is non-null; text and translatedText may be null, so a question
                 * can be audio only.
                 */
                data class Question(
                    @Alias("audioUrl") val audioUrl: String,
                    @Alias("text") val text: String?,
                    @Alias("translatedText") val translatedText: String?
                )

                /**
                 * As with Question, audioUrl and sequence are non-null while every text field,
                 * including the response pair, may be null.
                 */
                data class Option(
                    @Alias("sequence") val sequence: Int,
                    @Alias("audioUrl") val audioUrl: String,
                    @Alias("text") val text: String?,
                    @Alias("translatedText") val translatedText: String?,
                    @Alias("responseText") val responseText: String?,
                    @Alias("responseTranslatedText") val responseTranslatedText: String?
                )
            }


        }
    }
}
