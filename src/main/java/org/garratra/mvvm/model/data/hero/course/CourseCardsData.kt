/*
 * Describes a course-cards response as nested immutable data classes whose shape mirrors the JSON.
 * Gson's SerializedName annotations bind each property to its JSON key, so renaming a property
 * keeps the mapping, but changing an annotation string changes the key that is read and written.
 * The root holds one Data object, Data holds a position and a list of cards, and each card may
 * carry a course, a campaign, or both. Every level below a card marks optional fields as nullable,
 * so readers must null-check before use.
 */
package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The whole payload sits under the single JSON key "data".
 */
data class CourseCardsData(
    @SerializedName("data")
    val `data`: Data
) {
    /**
     * Cards keep the order of the JSON array, and an empty array gives an empty list.
     */
    data class Data(
        @SerializedName("position")
        val position: Int,
        @SerializedName("cards")
        val cards: ArrayList<Card>
    ) {
        /**
         * All three card fields are nullable, so a card may have no course and no campaign at all.
         */
        data class Card(
            @SerializedName("highlightStyle")
            val highlightStyle: Int?,
            @SerializedName("courses")
            val courses: Course?,
            @SerializedName("campaign")
            val campaign: Campaign?
        ) {
            /**
             * Title, content, image and button are required types, while remainingSeconds may be
             * null and needs a check before any time use.
             */
            data class Campaign(
                @SerializedName("title")
                val title: String,
                @SerializedName("content")
                val content: String,
                @SerializedName("imageUrl")
                val imageUrl: String,
                @SerializedName("button")
                val button: Button,
                @SerializedName("remainingSeconds")
                val remainingSeconds: Int?
            ) {
                /**
                 * Both targets default to null, so a button built in Kotlin can name an external
                 * link, an internal page, both, or neither.
                 */
                data class Button(
                    @SerializedName("style")
                    val style: Int,
                    @SerializedName("color")
                    val color: String?,
                    @SerializedName("text")
                    val text: String?,
                    @SerializedName("externalLink")
                    val externalLink: ExternalLink? = null,
                    @SerializedName("internalPage")
                    val internalPage: String? = null
                ) {
                    /**
                     * Even with openInApp set, url may be null, so callers must check it before
                     * opening a link.
                     */
                    data class ExternalLink(
                        @SerializedName("openInApp")
                        val openInApp: Boolean = false,
                        @SerializedName("url")
                        val url: String?
                    )
                }
            }

            /**
             * reviewScore and actionText are nullable, while courseProgress is a Float with no
             * range enforced here.
             */
            data class Course(
                @SerializedName("id")
                val id: Int,
                @SerializedName("trialCourse")
                val trialCourse: Boolean,
                @SerializedName("status")
                val status: String,
                @SerializedName("courseTitle")
                val courseTitle: String,
                @SerializedName("videoInfo")
                val videoInfo: VideoInfo,
                @SerializedName("categories")
                val categories: ArrayList<String>,
                @SerializedName("accent")
                val accent: String,
                @SerializedName("title")
                val title: String,
                @SerializedName("content")
                val content: String,
                @SerializedName("reviewScore")
                val reviewScore: Int?,
                @SerializedName("courseProgress")
                val courseProgress: Float,
                @SerializedName("summary")
                val summary: ArrayList<String>,
                @SerializedName("actionText")
                val actionText: String?
            ) {
                /**
                 * videoId may be null, while the YouTube id and URL are declared non-null strings.
                 */
                data class VideoInfo(
                    @SerializedName("videoId")
                    val videoId: Int?,
                    @SerializedName("title")
                    val title: String,
                    @SerializedName("imageUrl")
                    val imageUrl: String,
                    @SerializedName("youtubeId")
                    val youtubeId: String,
                    @SerializedName("youtubeUrl")
                    val youtubeUrl: String
                )
            }
        }
    }
}
