/*
 * Models the two kinds of vocab challenge quiz under one sealed type, so an exhaustive when over
 * Quiz covers both. The remote kind maps JSON keys through Gson @SerializedName, with most lists
 * nullable; the local kind carries only original-text and translation pairs built in code.
 */
package org.garratra.mvvm.model.data.vocab.challenge

import com.google.gson.annotations.SerializedName

sealed class Quiz {
    /**
     * type is a plain String and nothing here checks its value.
     */
    data class RemoteComprehensiveQuiz(
        @SerializedName("type")
        val type: String,

        @SerializedName("option_list")
        val optionList: List<String>?,

        @SerializedName("answer_list")
        val answerList: List<Int>?,

        @SerializedName("blank_index_list")
        val blankIndexList: List<Int>?,

        @SerializedName("pronunciation_list")
        val pronunciationList: List<String>?,

        @SerializedName("audio_url_list")
        val audioUrlList: List<String>?,

        @SerializedName("question_list")
        val questionList: List<String>?,

        @SerializedName("source")
        val source: Source,

        @SerializedName("video_info")
        val videoInfo: VideoInfo?
    ): Quiz() {
        /**
         * captionDetailId is required but wordId may be null, so a source can name a caption
         * detail without a word.
         */
        data class Source(
            @SerializedName("caption_detail_id")
            val captionDetailId: Int,

            @SerializedName("word_id")
            val wordId: Int?
        )

        data class VideoInfo(
            @SerializedName("video_id")
            val videoId: Long,

            @SerializedName("youtube_id")
            val youtubeId: String,

            @SerializedName("start_at")
            val startAt: Float,

            @SerializedName("duration")
            val duration: Float
        )
    }

    data class LocalWordMatchingQuiz(
        val wordList: List<QuizWord>
    ): Quiz() {
        data class QuizWord(
            val originalText: String,
            val translation: String
        )
    }
}
