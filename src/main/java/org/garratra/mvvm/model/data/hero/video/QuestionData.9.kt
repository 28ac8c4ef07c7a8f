package org.garratra.mvvm.model.data.hero.video

import app.annotation2.Alias

class QuestionData {
    class Data {
        /**
         * Each Alias targets the Java backing field rather than the constructor parameter, so code
         * that reads annotations from fields finds it.
         */
        data class Vocabulary(
            @field:Alias("spelling") val spelling: Spelling
        ) {
            data class Spelling(
                @field:Alias("skeletonId") val skeletonId: Int,
                @field:Alias("caption") val caption: Caption,
                @field:Alias("keyword") val keyword: Keyword,
                @field:Alias("words") val words: ArrayList<Word>
            ) {
                data class Caption(
                    @field:Alias("id") val id: Int,
                    @field:Alias("startAt") val startAt: Float,
                    @field:Alias("duration") val duration: Float,
                    @field:Alias("originalText") val originalText: String,
                    @field:Alias("translatedText") val translatedText: String?
                )

                /**
                 * Only id may be null here.
                 */
                data class Keyword(
                    @field:Alias("text") val text: ArrayList<Text>,
                    @field:Alias("id") val id: Int?,
                    @field:Alias("pos") val pos: String,
                    @field:Alias("definition") val definition: String
                ) {
                    data class Text(
                        @field:Alias("index") val index: Int,
                        @field:Alias("value") val value: String
                    )
                }

                data class Word(
                    @field:Alias("text") val text: String,
                    @field:Alias("isBlank") val isBlank: Boolean
                )
            }

            /**
             * This is only a nested type, not a property of Vocabulary, so a Vocabulary instance
             * never carries one.
             */
            data class VocabularyQuestions(
                @field:Alias("skeletonId") val skeletonId: Int,
                @field:Alias("caption") val caption: Caption,
                @field:Alias("topic") val topic: ArrayList<Topic>,
                @field:Alias("options") val options: ArrayList<String>
            ) {
                /**
                 * This is a separate type from Spelling.Caption despite the identical fields, so a
                 * value of one cannot be passed where the other is expected.
                 */
                data class Caption(
                    @field:Alias("id") val id: Int,
                    @field:Alias("startAt") val startAt: Float,
                    @field:Alias("duration") val duration: Float,
                    @field:Alias("originalText") val originalText: String,
                    @field:Alias("translatedText") val translatedText: String?
                )

                data class Topic(
                    @field:Alias("index") val index: Int,
                    @field:Alias("value") val value: String
                )
            }
        }
    }
}
