package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName as u528

data class RalmeBexExamData(@u528("data") val data: Data)
{
    data class Data(@u528("id") val id: Int,
                    @u528("questions") val questions: List<Question>)
    {
        /**
         * Only youtubeId and translatedText may be null; every other field, including words, must
         * be present.
         */
        data class Question(@u528("id") val id: Int,
                            @u528("captionDetailId") val captionDetailId: Int,
                            @u528("videoId") val videoId: Int,
                            @u528("youtubeId") val youtubeId: String?,
                            @u528("startAt") val startAt: Float,
                            @u528("duration") val duration: Float,
                            @u528("translatedText") val translatedText: String?,
                            @u528("words") val words: List<Text>)
        {
            /**
             * Each entry carries its own isBlank flag, so one question's words can mix blank and
             * non-blank entries.
             */
            data class Text(@u528("word") val word: String,
                            @u528("isBlank") val isBlank: Boolean)
        }
    }
}
