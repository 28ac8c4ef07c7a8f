/*
 * Gson model of an exam: a data wrapper with an exam id and its questions. Each question ties a
 * caption detail and a video to a time span and a list of words.
 */
package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName

data class RalmeBexExamData(@SerializedName("data") val data: Data)
{
    data class Data(@SerializedName("id") val id: Int,
                    @SerializedName("questions") val questions: List<Question>)
    {
        data class Question(@SerializedName("id") val id: Int,
                            @SerializedName("captionDetailId") val captionDetailId: Int,
                            @SerializedName("videoId") val videoId: Int,
                            @SerializedName("youtubeId") val youtubeId: String?,
                            @SerializedName("startAt") val startAt: Float,
                            @SerializedName("duration") val duration: Float,
                            @SerializedName("translatedText") val translatedText: String?,
                            @SerializedName("words") val words: List<Text>)
        {
            /**
             * Each word carries its own isBlank flag, and Gson keeps the words list in JSON order.
             */
            data class Text(@SerializedName("word") val word: String,
                            @SerializedName("isBlank") val isBlank: Boolean)
        }
    }
}
