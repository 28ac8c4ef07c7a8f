/*
 * Gson maps a JSON response onto these nested classes: an optional data object holds an optional
 * list of grammar reminders, each carrying a skeleton id, a title, content and examples as
 * original/translated text pairs.
 */
package org.garratra.mvvm.model.data.hero.history.course

import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so readers must check it before reaching items.
 */
data class MyCoursesGrammarReminderData(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("items") val items: ArrayList<GrammarReminderInUse>?
    ) {
        data class GrammarReminderInUse(
            @SerializedName("skeletonId") val skeletonId: Int,
            @SerializedName("title") val title: Title,
            @SerializedName("content") val content: Content,
            @SerializedName("example") val example: ArrayList<Example>
        ) {
            data class Title(
                @SerializedName("originalText") val originalText: String,
                @SerializedName("translatedText") val translatedText: String
            )

            /**
             * Unlike in Title and Example, translatedText here is nullable, so content may come
             * without a translation.
             */
            data class Content(
                @SerializedName("originalText") val originalText: String,
                @SerializedName("translatedText") val translatedText: String?
            )

            data class Example(
                @SerializedName("originalText") val originalText: String,
                @SerializedName("translatedText") val translatedText: String
            )
        }
    }
}
