package org.garratra.mvvm.model.data.hero.history.course

import com.google.gson.annotations.SerializedName as Alias

/**
 * Both data and its items may be null, so check each before reading entries.
 */
data class MyCoursesGrammarReminderData(
    @Alias("data") val data: Data?
) {
    data class Data(
        @Alias("items") val items: ArrayList<GrammarReminderInUse>?
    ) {
        data class GrammarReminderInUse(
            @Alias("skeletonId") val skeletonId: Int,
            @Alias("title") val title: Title,
            @Alias("content") val content: Content,
            @Alias("example") val example: ArrayList<Example>
        ) {
            data class Title(
                @Alias("originalText") val originalText: String,
                @Alias("translatedText") val translatedText: String
            )

            /**
             * Only the content translation is nullable; title and example translations are
             * non-null Strings.
             */
            data class Content(
                @Alias("originalText") val originalText: String,
                @Alias("translatedText") val translatedText: String?
            )

            data class Example(
                @Alias("originalText") val originalText: String,
                @Alias("translatedText") val translatedText: String
            )
        }
    }
}
