/*
 * Gson-mapped response for a page of caption lines. data.items holds each line's video id, start
 * time, duration and original text, plus an optional translation and progress value. data.meta
 * carries a total line count kept apart from the items list.
 */
package org.garratra.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName

data class CaptionLineListData( @SerializedName("data") val data: Data ) {
    data class Data( @SerializedName("items") val items: ArrayList<Caption>, @SerializedName("meta") val meta: Meta ) {
        data class Caption @JvmOverloads constructor(
            @SerializedName("videoId") val videoId: Int,
            @SerializedName("startAt") val startAt: Float,
            @SerializedName("duration") val duration: Float,
            @SerializedName("originalText") val originalText: OriginalText,
            @SerializedName("translatedText") val translatedText: TranslatedText? = null,
            @SerializedName("progressStatus") val progressStatus: Float? = null
        ){
            data class OriginalText(
                @SerializedName("id") val id: Int,
                @SerializedName("captionId") val captionId: Int,
                @SerializedName("text") val text: String
            )

            data class TranslatedText(
                @SerializedName("id") val id: Int,
                @SerializedName("captionId") val captionId: Int,
                @SerializedName("text") val text: String
            )
        }

        /**
         * totalCaptionLineCount defaults to 0, so Meta() with no arguments, as used by empty(),
         * means a count of zero.
         */
        data class Meta(
            @SerializedName("totalCaptionLineCount") val totalCaptionLineCount: Int = 0
        )
    }

    companion object{
        /**
         * Builds a placeholder with no caption lines and a total count of 0.
         */
        fun empty( ) =
            CaptionLineListData(
                data = Data( ArrayList(), Data.Meta() )
            )
    }
}
