/*
 * Gson maps a JSON reply onto these nested classes: a status flag wrapping a list of questions.
 * Each question has its sentence split into words, blank positions, answer choices and optional
 * definitions. The vars on a question and its words can be changed after parsing, so they can hold
 * the user's answers and progress.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

/**
 * Root of the reply; data holds the question list.
 */
data class VideoChallengeQuestionsData(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("questions")
        val questions: List<Question>
    ) {
        /**
         * One challenge question. words, userAnswer and type are vars, so they can be updated in
         * place after Gson builds the object. userAnswer has no annotation, so Gson matches it by
         * its field name.
         */
        data class Question(

            @SerializedName("id")
            val id: Int,

            @SerializedName("captionsDetailId")
            val captionsDetailId: Int,

            @SerializedName("level")
            val level: Int,

            @SerializedName("answers")
            val answers: List<String>,

            @SerializedName("sentence")
            val sentence: String,

            @SerializedName("duration")
            val duration: Float,

            @SerializedName("answerId")
            val answerId: Int,

            @SerializedName("words")
            var words: ArrayList<Text>,

            @SerializedName("endAt")
            val endAt: Float,

            @SerializedName("startAt")
            val startAt: Float,

            @SerializedName("captionZH")
            val captionZH: String,

            @SerializedName("blankIndexes")
            val blankIndexes: List<Int>,

            @SerializedName("answerDefinitions")
            val answerDefinitions: List<AnswerDefinition>?,

            var userAnswer: ArrayList<String>?,

            var type: Type? = Type.None
        ) {
            /**
             * One word of the sentence. isBlank marks a gap, and userAnswer keeps what was entered
             * for that word.
             */
            data class Text(
                @SerializedName("text")
                var text: String,
                @SerializedName("isBlank")
                var isBlank: Boolean,
                @SerializedName("userAnswer")
                var userAnswer: String?
            )

            data class AnswerDefinition(

                @SerializedName("id")
                val id: Int,

                @SerializedName("text")
                val text: String,

                @SerializedName("content")
                val content: String?,

                @SerializedName("kk")
                val kk: String?,

                @SerializedName("pos")
                val pos: String?,

                @SerializedName("psA")
                val psA: String?
            )

            /**
             * Progress state of a question; the constructor defaults it to None.
             */
            enum class Type {
                /**
                 * Each serialized name equals its constant's name, so the JSON uses the same
                 * strings as the code.
                 */
                @SerializedName("None")
                None, // 還沒輪到此題
                @SerializedName("ToDo")
                ToDo, // 現在正在做這題
                @SerializedName("Correct")
                Correct, // 全填對
                @SerializedName("Incorrect")
                Incorrect // 錯誤
            }
        }
    }
}
