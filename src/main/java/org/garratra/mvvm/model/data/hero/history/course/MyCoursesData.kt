/*
 * Gson model for the courses response: a top-level "data" object wraps a "courses" array, and each
 * course carries titles, a trial flag, categories, accent, grading and a nested video record.
 * Every field is a non-nullable val, unlike the other history models.
 */
package org.garratra.mvvm.model.data.hero.history.course

import com.google.gson.annotations.SerializedName

data class MyCoursesData(
    @SerializedName(value = "data")
    val data: Data
) {
    /**
     * Mirrors the inner "data" JSON object, whose only mapped key is the courses array.
     */
    data class Data(
        @SerializedName(value = "courses")
        val courses: List<Course>
    ) {
        data class Course(
            @SerializedName(value = "id")
            val id: Int,

            @SerializedName(value = "trialCourse")
            val trialCourse: Boolean,

            @SerializedName(value = "courseTitle")
            val courseTitle: String,

            @SerializedName(value = "videoInfo")
            val videoInfo: VideoInfo,

            @SerializedName(value = "categories")
            val categories: ArrayList<String>,

            @SerializedName(value = "accent")
            val accent: String,

            @SerializedName(value = "title")
            val title: String,

            @SerializedName(value = "courseGrading")
            val courseGrading: String
        ) {
            /**
             * Video details: title, image URL, plus the YouTube id and URL held separately.
             */
            data class VideoInfo(
                @SerializedName(value = "title")
                val title: String,

                @SerializedName(value = "imageUrl")
                val imageUrl: String,

                @SerializedName(value = "youtubeId")
                val youtubeId: String,

                @SerializedName(value = "youtubeUrl")
                val youtubeUrl: String
            )
        }
    }
}
