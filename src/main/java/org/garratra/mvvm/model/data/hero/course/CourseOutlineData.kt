/*
 * Models one course-outline response as nested Gson-mapped data classes: a wrapper holds Data,
 * which carries the course text, video details and a Sections object with one entry per learning
 * section. Each section has an enabled switch, a server progress value and a mutable flag. Six
 * sections (WatchVideo, Listening, Vocabulary, Usage, Speaking, Review) also keep a local counter
 * that is never serialized. Callers bump that counter as a section is revisited, then ask
 * isFinished or isReviewFinished, which counts disabled sections as already done.
 */
package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Wrapper matching the top-level "data" key; Gson fills it by reflection, not through the
 * constructor.
 */
data class CourseOutlineData(
    @SerializedName("data")
    val data: Data
) {
    /**
     * Because Gson sets fields by reflection, non-null properties such as title, videoInfo or
     * sections can still hold null at runtime if the JSON omits them.
     * isLoadAfterSwitchLearningMode has no SerializedName and is the only mutable property here.
     */
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String?,
        @SerializedName("videoInfo")
        val videoInfo: VideoInfo,
        @SerializedName("finishNumber")
        val finishNumber: Int,
        @SerializedName("trialCourse")
        val trialCourse: Boolean,
        @SerializedName("courseTitle")
        val courseTitle: String,
        @SerializedName("courseGrading")
        val courseGrading: String,
        @SerializedName("categories")
        val categories: ArrayList<String>,
        @SerializedName("accent")
        val accent: String,
        @SerializedName("summary")
        val summary: ArrayList<String>,
        @SerializedName("sections")
        val sections: Sections,
        var isLoadAfterSwitchLearningMode : Boolean? = false
    ) {
        data class VideoInfo(
            @SerializedName("title")
            val title: String,
            @SerializedName("imageUrl")
            val imageUrl: String,
            @SerializedName("youtubeId")
            val youtubeId: String,
            @SerializedName("youtubeUrl")
            val youtubeUrl: String
        )

        /**
         * Each section is bound by its SerializedName key, so renaming a Kotlin property is safe
         * only while the annotation keeps the JSON key.
         */
        data class Sections(
            @SerializedName("watchVideo")
            val watchVideo: WatchVideo, // 影片
            @SerializedName("listening")
            val listening: Listening, // 聽力
            @SerializedName("vocabulary")
            val vocabulary: Vocabulary, // 單字
            @SerializedName("usage")
            val usage: Usage, // 慣用語
            @SerializedName("speaking")
            val speaking: Speaking, // 口說
            @SerializedName("review")
            val review: Review, // 小測驗
            @SerializedName("fullVideo")
            val fullVideo: FullVideo
        ) {
            data class WatchVideo(
                @SerializedName("enabled")
                val enabled: Boolean,
                @SerializedName("progress")
                val progress: Float,
                @SerializedName("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                /**
                 * Example: enabled=true and reviewCount=0 gives false; one addReviewCount makes it
                 * 1 and the result true. With enabled=false it is true whatever the count.
                 */
                fun isFinished() = !enabled || reviewCount > 0
            }

            /**
             * Same shape and counter rules as WatchVideo: the count is local-only and left out of
             * equality and copy.
             */
            data class Listening(
                @SerializedName("enabled")
                val enabled: Boolean,
                @SerializedName("progress")
                val progress: Float,
                @SerializedName("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            /**
             * Same counter and finished rule as the other sections.
             */
            data class Vocabulary(
                @SerializedName("enabled")
                val enabled: Boolean,
                @SerializedName("progress")
                val progress: Float,
                @SerializedName("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            /**
             * Same counter and finished rule as the other sections.
             */
            data class Usage(
                @SerializedName("enabled")
                val enabled: Boolean,
                @SerializedName("progress")
                val progress: Float,
                @SerializedName("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            /**
             * Same counter and finished rule as the other sections.
             */
            data class Speaking(
                @SerializedName("enabled")
                val enabled: Boolean,
                @SerializedName("progress")
                val progress: Float,
                @SerializedName("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            /**
             * Adds nullable star and createdAt, and names its counter and check reviewRoundCount
             * and isReviewFinished. Code that walks the sections generically must call these
             * separately from isFinished.
             */
            data class Review(
                @SerializedName("enabled")
                val enabled: Boolean,
                @SerializedName("progress")
                val progress: Float,
                @SerializedName("flag")
                var flag: Boolean,
                @SerializedName("star")
                val star: Int?,
                @SerializedName("createdAt")
                val createdAt: String?
            ) {
                /** How often the review round was gone through again in review mode on the course screen. */
                @Transient var reviewRoundCount = 0
                fun addReviewRoundCount() { reviewRoundCount++ }
                /**
                 * Same rule as isFinished: disabled, or at least one round recorded.
                 */
                fun isReviewFinished() = !enabled || reviewRoundCount > 0
            }

            /**
             * Has no progress, flag or counter, so it has no finished check.
             */
            data class FullVideo(
                @SerializedName("enabled")
                val enabled: Boolean
            )
        }
    }
}
