package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName as Alias
import java.util.ArrayList

data class CourseOutlineData(
    @Alias("data")
    val data: Data
) {
    data class Data(
        @Alias("id")
        val id: Int,
        @Alias("title")
        val title: String,
        @Alias("content")
        val content: String?,
        @Alias("videoInfo")
        val videoInfo: VideoInfo,
        @Alias("finishNumber")
        val finishNumber: Int,
        @Alias("trialCourse")
        val trialCourse: Boolean,
        @Alias("courseTitle")
        val courseTitle: String,
        @Alias("courseGrading")
        val courseGrading: String,
        @Alias("categories")
        val categories: ArrayList<String>,
        @Alias("accent")
        val accent: String,
        @Alias("summary")
        val summary: ArrayList<String>,
        @Alias("sections")
        val sections: Sections,
        var isLoadAfterSwitchLearningMode : Boolean? = false
    ) {
        data class VideoInfo(
            @Alias("title")
            val title: String,
            @Alias("imageUrl")
            val imageUrl: String,
            @Alias("youtubeId")
            val youtubeId: String,
            @Alias("youtubeUrl")
            val youtubeUrl: String
        )

        /**
         * The six tracked sections have matching fields but are separate types, so no shared type
         * lets code treat them alike.
         */
        data class Sections(
            @Alias("watchVideo")
            val watchVideo: WatchVideo, // 影片
            @Alias("listening")
            val listening: Listening, // 聽力
            @Alias("vocabulary")
            val vocabulary: Vocabulary, // 單字
            @Alias("usage")
            val usage: Usage, // 慣用語
            @Alias("speaking")
            val speaking: Speaking, // 口說
            @Alias("review")
            val review: Review, // 小測驗
            @Alias("fullVideo")
            val fullVideo: FullVideo
        ) {
            /**
             * flag is a var and counts in equals and hashCode, so changing it on an instance held
             * in a hash-based collection breaks lookup. The same holds for every section type
             * below.
             */
            data class WatchVideo(
                @Alias("enabled")
                val enabled: Boolean,
                @Alias("progress")
                val progress: Float,
                @Alias("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            data class Listening(
                @Alias("enabled")
                val enabled: Boolean,
                @Alias("progress")
                val progress: Float,
                @Alias("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            data class Vocabulary(
                @Alias("enabled")
                val enabled: Boolean,
                @Alias("progress")
                val progress: Float,
                @Alias("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            data class Usage(
                @Alias("enabled")
                val enabled: Boolean,
                @Alias("progress")
                val progress: Float,
                @Alias("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            data class Speaking(
                @Alias("enabled")
                val enabled: Boolean,
                @Alias("progress")
                val progress: Float,
                @Alias("flag")
                var flag: Boolean
            ) {
                /** How often this section was gone through again in review mode on the course screen. */
                @Transient var reviewCount = 0
                fun addReviewCount() { reviewCount++ }
                fun isFinished() = !enabled || reviewCount > 0
            }

            /**
             * star and createdAt are nullable, so callers must allow for their absence.
             */
            data class Review(
                @Alias("enabled")
                val enabled: Boolean,
                @Alias("progress")
                val progress: Float,
                @Alias("flag")
                var flag: Boolean,
                @Alias("star")
                val star: Int?,
                @Alias("createdAt")
                val createdAt: String?
            ) {
                /** How often the review round was gone through again in review mode on the course screen. */
                @Transient var reviewRoundCount = 0
                fun addReviewRoundCount() { reviewRoundCount++ }
                fun isReviewFinished() = !enabled || reviewRoundCount > 0
            }

            /**
             * Only enabled is carried here, with no progress or flag.
             */
            data class FullVideo(
                @Alias("enabled")
                val enabled: Boolean
            )
        }
    }
}
