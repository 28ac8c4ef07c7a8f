/*
 * Gson-mapped quiz that follows a watched video, read from data down through practice to the
 * multiple-choice question's word and options. Every constructor parameter has a default, so
 * Kotlin generates a no-argument constructor, and fields missing from the JSON keep those
 * defaults.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

/**
 * The quiz that follows a watched video. data is null when no question is waiting. Callers ask
 * isNullData and isNotNullMultipleChoiceQuestion both as properties and as calls.
 */
class VideoExtendQuestionData(
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * The getter gets its own JVM name because the default one, isNullData(), would clash with the
     * function of the same name below.
     */
    val isNullData: Boolean
        @JvmName("nullData") get() = data == null

    val isNotNullMultipleChoiceQuestion: Boolean
        /**
         * False when data is null or when the question is absent. For example, data arriving with
         * "practice": {} gives false.
         */
        @JvmName("notNullMultipleChoiceQuestion") get() = data?.practice?.multipleChoiceQuestion != null

    /**
     * Function forms for callers that invoke the checks as calls; each returns the property's
     * value.
     */
    fun isNullData(): Boolean = isNullData

    fun isNotNullMultipleChoiceQuestion(): Boolean = isNotNullMultipleChoiceQuestion

    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("title")
        val title: List<String> = emptyList(),
        @SerializedName("soundUrl")
        val soundUrl: String = "",
        @SerializedName("practice")
        val practice: Practice = Practice(),
        @SerializedName("video")
        val video: Video = Video()
    ) {
        data class Practice(
            @SerializedName("multipleChoiceQuestion")
            val multipleChoiceQuestion: MultipleChoiceQuestion? = null
        ) {
            /**
             * word is the text being asked about; options are the choices, and each choice's
             * answer flag marks the right one.
             */
            data class MultipleChoiceQuestion(
                @SerializedName("word")
                val word: Text = Text(),
                @SerializedName("options")
                val options: List<Option> = emptyList()
            ) {
                data class Text(
                    @SerializedName("id")
                    val id: Int = 0,
                    @SerializedName("text")
                    val text: String = ""
                )

                /**
                 * answer is true on the correct option.
                 */
                data class Option(
                    @SerializedName("id")
                    val id: Int = 0,
                    @SerializedName("text")
                    val text: String = "",
                    @SerializedName("answer")
                    val answer: Boolean = false
                )
            }
        }

        /**
         * section names where the quiz leads back into the video ("editor", "dictation", …).
         */
        data class Video(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("captionDetailId")
            val captionDetailId: Int = 0,
            @SerializedName("title")
            val title: String = "",
            @SerializedName("imageUrl")
            val imageUrl: String = "",
            @SerializedName("section")
            val section: String? = null
        )
    }
}
