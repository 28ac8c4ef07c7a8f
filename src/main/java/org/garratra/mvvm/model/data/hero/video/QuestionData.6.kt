package org.garratra.mvvm.model.data.hero.video

import app.annotation2.Alias

import java.util.ArrayList

class QuestionData {
    class Data {
        /**
         * Each Usage pairs one skeletonId with a single caption, question and key point, and a
         * list of options.
         */
        data class Usage(
            @Alias("skeletonId") val skeletonId: Int,
            @Alias("caption") val caption: Caption,
            @Alias("questions") val questions: Questions,
            @Alias("options") val options: ArrayList<Option>,
            @Alias("keyPoint") val keyPoint: KeyPoint,
            @Alias("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * Only translatedText here is nullable, so a caption may have no translation, while
             * Option and KeyPoint must always carry one.
             */
            data class Caption(
                @Alias("id") val id: Int,
                @Alias("startAt") val startAt: Float,
                @Alias("duration") val duration: Float,
                @Alias("originalText") val originalText: String,
                @Alias("translatedText") val translatedText: String?,
            )

            data class Questions(
                @Alias("highLight") val highLight: ArrayList<Int>,
                @Alias("originalTexts") val originalTexts: ArrayList<String>,
            )

            /**
             * Same highLight and originalTexts pair as Questions, plus a required translation for
             * each option.
             */
            data class Option(
                @Alias("highLight") val highLight: ArrayList<Int>,
                @Alias("originalTexts") val originalTexts: ArrayList<String>,
                @Alias("translatedText") val translatedText: String,
            )

            data class KeyPoint(
                @Alias("originalText") val originalText: String,
                @Alias("translatedText") val translatedText: String,
            )
        }
    }
}
