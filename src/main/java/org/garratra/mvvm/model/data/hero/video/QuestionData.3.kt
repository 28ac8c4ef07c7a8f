package org.garratra.mvvm.model.data.hero.video

import androidx.annotation.Keep
import app.annotation2.u528
import java.util.ArrayList

class QuestionData {
    @Keep
    class Data {
        /**
         * The "questions" key holds a single Question object, not a list, while "options" is a
         * list.
         */
        @Keep
        data class GrammarPractice(
                @u528("skeletonId") val skeletonId: Int,
                @u528("caption") val caption: Caption,
                @u528("questions") val questions: Question,
                @u528("options") val options: ArrayList<Option>,
                @u528("videoInfo") val videoInfo: VideoInfo
        ) {
            /**
             * translatedText is nullable, so a caption may come with only its original text.
             */
            @Keep
            data class Caption(
                    @u528("id") val id: Int,
                    @u528("startAt") val startAt: Double,
                    @u528("duration") val duration: Double,
                    @u528("originalText") val originalText: String,
                    @u528("translatedText") val translatedText: String?
            )

            @Keep
            data class Question(
                    @u528("highLight") val highLight: ArrayList<Int>,
                    @u528("originalTexts") val originalTexts: ArrayList<String>
            )

            /**
             * Unlike Question, each Option has a translatedText, which may be null.
             */
            @Keep
            data class Option(
                    @u528("highLight") val highLight: ArrayList<Int>,
                    @u528("originalTexts") val originalTexts: ArrayList<String>,
                    @u528("translatedText") val translatedText: String?
            )
        }

        /**
         * Both sections are nullable, so a Listen may carry either one, both or neither; callers
         * must check each before use.
         */
        @Keep
        data class Listen(
                @u528("listeningPodcast") val listeningPodcast: ListeningPodcast?,
                @u528("listeningComprehension") val listeningComprehension: ListeningComprehension?
        ) {
            @Keep
            data class ListeningPodcast(
                    @u528("skeletonId") val skeletonId: Int,
                    @u528("audioUrl") val audioUrl: String,
                    @u528("questionText") val questionText: String,
                    @u528("options") val options: ArrayList<ListeningPodcastOption>
            ) {
                @Keep
                data class ListeningPodcastOption(
                        @u528("option") val option: String,
                        @u528("audioUrl") val audioUrl: String,
                        @u528("comment") val comment: String,
                        @u528("content") val content: String
                )
            }

        }
    }
}
