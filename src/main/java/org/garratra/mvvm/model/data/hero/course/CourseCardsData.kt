package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName as u528

import java.util.ArrayList

/**
 * Root wrapper; every card list sits under the single non-null data property.
 */
data class CourseCardsData(
    @u528("data")
    val `data`: Data
) {
    data class Data(
        @u528("position")
        val position: Int,
        @u528("cards")
        val cards: ArrayList<Card>
    ) {
        /**
         * Course, campaign and highlightStyle are all nullable, so a card may carry either, both
         * or neither; nothing here enforces exactly one. The courses property holds a single
         * Course despite its name.
         */
        data class Card(
            @u528("highlightStyle")
            val highlightStyle: Int?,
            @u528("courses")
            val courses: Course?,
            @u528("campaign")
            val campaign: Campaign?
        ) {
            data class Campaign(
                @u528("title")
                val title: String,
                @u528("content")
                val content: String,
                @u528("imageUrl")
                val imageUrl: String,
                @u528("button")
                val button: Button,
                @u528("remainingSeconds")
                val remainingSeconds: Int?
            ) {
                /**
                 * Button targets are both optional and default to null, so a button may have an
                 * external link, an internal page, both or no target.
                 */
                data class Button(
                    @u528("style")
                    val style: Int,
                    @u528("color")
                    val color: String?,
                    @u528("text")
                    val text: String?,
                    @u528("externalLink")
                    val externalLink: ExternalLink? = null,
                    @u528("internalPage")
                    val internalPage: String? = null
                ) {
                    /**
                     * openInApp is false when omitted from the constructor, and url may still be
                     * null.
                     */
                    data class ExternalLink(
                        @u528("openInApp")
                        val openInApp: Boolean = false,
                        @u528("url")
                        val url: String?
                    )
                }
            }

            /**
             * reviewScore and actionText may be null; every other field is required.
             */
            data class Course(
                @u528("id")
                val id: Int,
                @u528("trialCourse")
                val trialCourse: Boolean,
                @u528("status")
                val status: String,
                @u528("courseTitle")
                val courseTitle: String,
                @u528("videoInfo")
                val videoInfo: VideoInfo,
                @u528("categories")
                val categories: ArrayList<String>,
                @u528("accent")
                val accent: String,
                @u528("title")
                val title: String,
                @u528("content")
                val content: String,
                @u528("reviewScore")
                val reviewScore: Int?,
                @u528("courseProgress")
                val courseProgress: Float,
                @u528("summary")
                val summary: ArrayList<String>,
                @u528("actionText")
                val actionText: String?
            ) {
                data class VideoInfo(
                    @u528("videoId")
                    val videoId: Int?,
                    @u528("title")
                    val title: String,
                    @u528("imageUrl")
                    val imageUrl: String,
                    @u528("youtubeId")
                    val youtubeId: String,
                    @u528("youtubeUrl")
                    val youtubeUrl: String
                )
            }
        }
    }
}
