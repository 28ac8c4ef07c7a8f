package org.garratra.mvvm.model.data.record

import com.google.gson.annotations.SerializedName as Alias

data class VideoRecordingData(
    @Alias("data") val captionLines: List<CaptionLine>,
) {
    /**
     * originalText can be null but translatedText cannot. Only the original's userRecording is a
     * var, so it can be set after the line is built while the translation's stays fixed.
     */
    data class CaptionLine(
        @Alias("startAt") val startAt: Float,
        @Alias("duration") val duration: Float,
        @Alias("originalText") val originalText: OriginalText?,
        @Alias("translatedText") val translatedText: TranslatedText
    ) {
        data class OriginalText(
            @Alias("id") val id: Int,
            @Alias("captionId") val captionId: Int,
            @Alias("text") val text: String,
            @Alias("userRecording") var userRecording: String?,
        )

        data class TranslatedText(
            @Alias("id") val id: Int,
            @Alias("captionId") val captionId: Int,
            @Alias("text") val text: String,
            @Alias("userRecording") val userRecording: String?,
        )
    }
}
