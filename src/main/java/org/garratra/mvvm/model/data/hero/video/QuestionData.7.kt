package org.garratra.mvvm.model.data.hero.video

import java.util.ArrayList
import app.annotation2.u528

class QuestionData {
    class Data {
        /**
         * Every section is nullable, so any subset of them may be present and callers must check
         * each one before use.
         */
        data class UsageAndGrammar(
            @field:u528("usage") val usage: Usage?,
            @field:u528("usageInPractice") val usageInPractice: UsageInPractice?,
            @field:u528("grammarDictation") val grammarDictation: GrammarDictation?,
            @field:u528("grammarPractice") val grammarPractice: GrammarPractice?,
            @field:u528("grammarInUse") val grammarInUse: GrammarInUse?,
            @field:u528("grammarReminderInUse") val grammarReminderInUse: GrammarReminderInUse?
        ) {

            data class GrammarReminderInUse(
                @field:u528("skeletonId") val skeletonId: Int,
                @field:u528("title") val title: Title,
                @field:u528("content") val content: Content,
                @field:u528("example") val example: ArrayList<Example>,
            ) {

                /**
                 * Only this translatedText is nullable; Title and Example always require a
                 * translated text.
                 */
                data class Content(
                    @field:u528("originalText") val originalText: String,
                    @field:u528("translatedText") val translatedText: String?
                )

                data class Example(
                    @field:u528("originalText") val originalText: String,
                    @field:u528("translatedText") val translatedText: String
                )

                data class Title(
                    @field:u528("originalText") val originalText: String,
                    @field:u528("translatedText") val translatedText: String
                )

            }
        }

        /**
         * The option list is annotated with "options" rather than its property name, so renaming
         * the property leaves that key unchanged.
         */
        data class UsageInPractice(
            @field:u528("skeletonId") val skeletonId: Int,
            @field:u528("options") val optionUsageInPractice: ArrayList<OptionUsageInPractice>,
            @field:u528("videoInfo") val videoInfo: VideoInfo
        ) {

            data class OptionUsageInPractice(
                @field:u528("question") val question: String,
                @field:u528("answer") val answer: String,
                @field:u528("translatedText") val translatedText: String
            )
        }
    }
}
