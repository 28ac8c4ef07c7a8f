package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName as Alias
import java.util.ArrayList

data class CourseListData(
    @Alias("data")
    val data: ArrayList<Data>
) {
    /**
     * Every field is nullable, so highlightStyle, courses or campaign may each be absent. The
     * "courses" key maps to a single Course, not a list.
     */
    data class Data(
        @Alias("highlightStyle")
        val highlightStyle: Int?,
        @Alias("courses")
        val courses: Course?,
        @Alias("campaign")
        val campaign: Campaign?
    ) {
        /**
         * reviewScore is the only var in these classes. Data-class equals and hashCode include it,
         * so changing it alters both. Don't mutate a Course while it sits in a hash-based set or
         * map.
         */
        data class Course(
            @Alias("id")
            val id: Int?,
            @Alias("trialCourse")
            val trialCourse: Boolean,
            @Alias("status")
            val status: String,
            @Alias("completeMode")
            val completeMode: Boolean?,
            @Alias("courseTitle")
            val courseTitle: String,
            @Alias("courseGrading")
            val courseGrading: String,
            @Alias("videoInfo")
            val videoInfo: VideoInfo,
            @Alias("categories")
            val categories: ArrayList<String>,
            @Alias("accent")
            val accent: String,
            @Alias("title")
            val title: String,
            @Alias("content")
            val content: String,
            @Alias("reviewScore")
            var reviewScore: Int?,
            @Alias("courseProgress")
            val courseProgress: Float,
            @Alias("summary")
            val summary: ArrayList<String>,
            @Alias("actionText")
            val actionText: String?
        ) {
            data class VideoInfo(
                @Alias("videoId")
                val videoId: Int?,
                @Alias("title")
                val title: String,
                @Alias("imageUrl")
                val imageUrl: String,
                @Alias("youtubeId")
                val youtubeId: String,
                @Alias("youtubeUrl")
                val youtubeUrl: String
            )
        }

        data class Campaign(
            @Alias("title")
            val title: String,
            @Alias("content")
            val content: String,
            @Alias("imageUrl")
            val imageUrl: String?,
            @Alias("button")
            val button: Button,
            @Alias("remainingSeconds")
            val remainingSeconds: Int?
        ) {
            /**
             * externalLink and internalPage default to null when left out of the constructor call,
             * so either or both may be missing.
             */
            data class Button(
                @Alias("style")
                val style: Int,
                @Alias("color")
                val color: String?,
                @Alias("text")
                val text: String?,
                @Alias("externalLink")
                val externalLink: ExternalLink? = null,
                @Alias("internalPage")
                val internalPage: String? = null
            ) {
                /**
                 * openInApp defaults to false and url may be null, so a link can exist without a
                 * target.
                 */
                data class ExternalLink(
                    @Alias("openInApp")
                    val openInApp: Boolean = false,
                    @Alias("url")
                    val url: String?
                )
            }
        }
    }
}
