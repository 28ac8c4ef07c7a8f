/*
 * Models a JSON course-list response for Gson, which maps each key named in a SerializedName
 * annotation onto the matching property. The root holds a list of entries, and each entry may
 * carry a course with its video details, a campaign with its button and link, both, or neither,
 * since both are nullable. Every type is a data class, so equality, copy and toString come from
 * its properties.
 */
package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CourseListData(
    @SerializedName("data")
    val data: ArrayList<Data>
) {
    /**
     * Both payload properties are nullable, so code reading an entry must check whether a course,
     * a campaign, or both are present; the JSON key courses maps to a single Course object, not a
     * list.
     */
    data class Data(
        @SerializedName("highlightStyle")
        val highlightStyle: Int?,
        @SerializedName("courses")
        val courses: Course?,
        @SerializedName("campaign")
        val campaign: Campaign?
    ) {
        /**
         * reviewScore is the only var in these classes, so it alone can be changed in place after
         * parsing; every other property keeps its parsed value unless copy is used.
         */
        data class Course(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("trialCourse")
            val trialCourse: Boolean,
            @SerializedName("status")
            val status: String,
            @SerializedName("completeMode")
            val completeMode: Boolean?,
            @SerializedName("courseTitle")
            val courseTitle: String,
            @SerializedName("courseGrading")
            val courseGrading: String,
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
            var reviewScore: Int?,
            @SerializedName("courseProgress")
            val courseProgress: Float,
            @SerializedName("summary")
            val summary: ArrayList<String>,
            @SerializedName("actionText")
            val actionText: String?
        ) {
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

        /**
         * imageUrl and remainingSeconds are nullable, so a campaign may lack an image or a
         * remaining time, while button is declared non-null.
         */
        data class Campaign(
            @SerializedName("title")
            val title: String,
            @SerializedName("content")
            val content: String,
            @SerializedName("imageUrl")
            val imageUrl: String?,
            @SerializedName("button")
            val button: Button,
            @SerializedName("remainingSeconds")
            val remainingSeconds: Int?
        ) {
            /**
             * externalLink and internalPage both default to null, so a button may name an external
             * link, an internal page, both or neither.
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
                 * openInApp defaults to false when this class is built from Kotlin; url stays
                 * nullable, so a link object can arrive without an address.
                 */
                data class ExternalLink(
                    @SerializedName("openInApp")
                    val openInApp: Boolean = false,
                    @SerializedName("url")
                    val url: String?
                )
            }
        }
    }
}
