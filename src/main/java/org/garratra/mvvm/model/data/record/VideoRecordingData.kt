/*
 * Maps a JSON body whose "data" array holds captions, each with a start time, a duration, an
 * optional original text and a translated text; either text may carry a user recording.
 */
package org.garratra.mvvm.model.data.record

import com.google.gson.annotations.SerializedName

data class VideoRecordingData(
    @SerializedName("data") val captionLines: List<CaptionLine>,
) {
    data class CaptionLine(
        @SerializedName("startAt") val startAt: Float,
        @SerializedName("duration") val duration: Float,
        @SerializedName("originalText") val originalText: OriginalText?,
        @SerializedName("translatedText") val translatedText: TranslatedText
    ) {
        data class OriginalText(
            @SerializedName("id") val id: Int,
            @SerializedName("captionId") val captionId: Int,
            @SerializedName("text") val text: String,
            @SerializedName("userRecording") var userRecording: String?,
        )

        data class TranslatedText(
            @SerializedName("id") val id: Int,
            @SerializedName("captionId") val captionId: Int,
            @SerializedName("text") val text: String,
            @SerializedName("userRecording") val userRecording: String?,
        )
    }
}
