package org.garratra.mvvm.model.data.hero.history.course

import com.google.gson.annotations.SerializedName as Alias
import java.util.ArrayList

/**
 * data is nullable, so callers must handle a response with no payload.
 */
data class MyCoursesSpeakingsData(
    @Alias("data")
    val data: Data?
) {
    data class Data(
        @Alias("articulationPractice")
        val articulationPractices: ArrayList<ArticulationPractice>,
        @Alias("dialogue")
        val dialogues: ArrayList<Dialogue>
    ) {
        data class ArticulationPractice(
            @Alias("videoInfo")
            val videoInfo: VideoInfo,
            @Alias("caption")
            val caption: Caption?,
            @Alias("defaultAudioUrl")
            val defaultAudioUrl: String?,
            @Alias("slowAudioUrl")
            val slowAudioUrl: String?,
            @Alias("teacherAudioUrl")
            val teacherAudioUrl: String?,
            @Alias("userRecords")
            val userRecords: UserRecords
        ) {
            /**
             * youtubeUrl is required but youtubeId may be null, so code needing the id cannot
             * assume it is present.
             */
            data class VideoInfo(
                @Alias("title")
                val title: String,
                @Alias("imageUrl")
                val imageUrl: String,
                @Alias("youtubeId")
                val youtubeId: String?,
                @Alias("youtubeUrl")
                val youtubeUrl: String
            )

            /**
             * startAt and duration can each be null, so a caption is not guaranteed to carry a
             * time range.
             */
            data class Caption(
                @Alias("id")
                val id: Int,
                @Alias("startAt")
                val startAt: Float?,
                @Alias("duration")
                val duration: Float?,
                @Alias("originalText")
                val originalText: String,
                @Alias("translatedText")
                val translatedText: String?,
            )

            /**
             * Each rate is a non-null Int even when its file is null, so a rate alone does not
             * show whether a recording exists.
             */
            data class UserRecords(
                @Alias("correctFile")
                val correctFile: String?,
                @Alias("correctRate")
                val correctRate: Int,
                @Alias("fluencyFile")
                val fluencyFile: String?,
                @Alias("fluencyRate")
                val fluencyRate: Int,
            )
        }

        data class Dialogue(
            @Alias("skeletonId")
            val skeletonId: Int,
            @Alias("question")
            val question: Question,
            @Alias("correctAnswerIndex")
            val correctAnswerIndex: Int,
            @Alias("options")
            val options: ArrayList<Option>,
            @Alias("userRecord")
            val userRecord: String?
        ) {
            data class Question(
                @Alias("audioUrl")
                val audioUrl: String?,
                @Alias("text")
                val text: String?,
                @Alias("translatedText")
                val translatedText: String?,
            )

            data class Option(
                @Alias("sequence")
                val sequence: Int,
                @Alias("audioUrl")
                val audioUrl: String?,
                @Alias("text")
                val text: String?,
                @Alias("translatedText")
                val translatedText: String?,
                @Alias("responseText")
                val responseText: String?,
                @Alias("responseTranslatedText")
                val responseTranslatedText: String?,
            )
        }
    }
}
