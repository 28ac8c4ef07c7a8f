/*
 * Describes the JSON payload for a user's speaking history in a course, which Gson reads into
 * nested immutable data classes. The outer wrapper holds an optional data block. That block splits
 * into two lists: articulation practices, each pairing a video with a caption, audio links and the
 * user's scored recordings, and dialogues, each pairing a question with answer options. Every
 * property is bound to its JSON key by SerializedName, so renaming a Kotlin property is harmless,
 * but changing an annotation string changes which key is read.
 */
package org.garratra.mvvm.model.data.hero.history.course

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * data is nullable, so callers must handle a response without a data object before reaching either
 * list.
 */
data class MyCoursesSpeakingsData(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * These classes have no no-argument constructor, so Gson fills them without running Kotlin's
     * null checks; a missing key can leave a non-nullable property such as either list null.
     */
    data class Data(
        @SerializedName("articulationPractice")
        val articulationPractices: ArrayList<ArticulationPractice>,
        @SerializedName("dialogue")
        val dialogues: ArrayList<Dialogue>
    ) {
        data class ArticulationPractice(
            @SerializedName("videoInfo")
            val videoInfo: VideoInfo,
            @SerializedName("caption")
            val caption: Caption?,
            @SerializedName("defaultAudioUrl")
            val defaultAudioUrl: String?,
            @SerializedName("slowAudioUrl")
            val slowAudioUrl: String?,
            @SerializedName("teacherAudioUrl")
            val teacherAudioUrl: String?,
            @SerializedName("userRecords")
            val userRecords: UserRecords
        ) {
            /**
             * Only youtubeId is nullable here; title, imageUrl and youtubeUrl are declared
             * non-null.
             */
            data class VideoInfo(
                @SerializedName("title")
                val title: String,
                @SerializedName("imageUrl")
                val imageUrl: String,
                @SerializedName("youtubeId")
                val youtubeId: String?,
                @SerializedName("youtubeUrl")
                val youtubeUrl: String
            )

            /**
             * startAt and duration may be absent, and nothing here gives their unit.
             */
            data class Caption(
                @SerializedName("id")
                val id: Int,
                @SerializedName("startAt")
                val startAt: Float?,
                @SerializedName("duration")
                val duration: Float?,
                @SerializedName("originalText")
                val originalText: String,
                @SerializedName("translatedText")
                val translatedText: String?,
            )

            /**
             * Each file is nullable while its rate is a plain Int, which stays 0 when its key is
             * missing.
             */
            data class UserRecords(
                @SerializedName("correctFile")
                val correctFile: String?,
                @SerializedName("correctRate")
                val correctRate: Int,
                @SerializedName("fluencyFile")
                val fluencyFile: String?,
                @SerializedName("fluencyRate")
                val fluencyRate: Int,
            )
        }

        /**
         * correctAnswerIndex is a bare Int; nothing here ties it to options or to an Option's
         * sequence, so any lookup should check its range.
         */
        data class Dialogue(
            @SerializedName("skeletonId")
            val skeletonId: Int,
            @SerializedName("question")
            val question: Question,
            @SerializedName("correctAnswerIndex")
            val correctAnswerIndex: Int,
            @SerializedName("options")
            val options: ArrayList<Option>,
            @SerializedName("userRecord")
            val userRecord: String?
        ) {
            data class Question(
                @SerializedName("audioUrl")
                val audioUrl: String?,
                @SerializedName("text")
                val text: String?,
                @SerializedName("translatedText")
                val translatedText: String?,
            )

            data class Option(
                @SerializedName("sequence")
                val sequence: Int,
                @SerializedName("audioUrl")
                val audioUrl: String?,
                @SerializedName("text")
                val text: String?,
                @SerializedName("translatedText")
                val translatedText: String?,
                @SerializedName("responseText")
                val responseText: String?,
                @SerializedName("responseTranslatedText")
                val responseTranslatedText: String?,
            )
        }
    }
}
