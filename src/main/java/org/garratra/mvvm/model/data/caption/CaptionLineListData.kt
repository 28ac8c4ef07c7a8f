package org.garratra.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName as u528

data class CaptionLineListData( @u528("data") val data: Data ) {
    data class Data( @u528("items") val items: ArrayList<Caption>, @u528("meta") val meta: Meta ) {
        data class Caption @JvmOverloads constructor(
            @u528("videoId") val videoId: Int,
            @u528("startAt") val startAt: Float,
            @u528("duration") val duration: Float,
            @u528("originalText") val originalText: OriginalText,
            @u528("translatedText") val translatedText: TranslatedText? = null,
            @u528("progressStatus") val progressStatus: Float? = null
        ){
            data class OriginalText(
                @u528("id") val id: Int,
                @u528("captionId") val captionId: Int,
                @u528("text") val text: String
            )

            data class TranslatedText(
                @u528("id") val id: Int,
                @u528("captionId") val captionId: Int,
                @u528("text") val text: String
            )
        }

        /**
         * Meta() gives a total count of 0, which empty() relies on.
         */
        data class Meta(
            @u528("totalCaptionLineCount") val totalCaptionLineCount: Int = 0
        )
    }

    companion object{
        /**
         * A new empty list with a zero total count, so the count matches the items.
         */
        fun empty( ) =
            CaptionLineListData(
                data = Data( ArrayList(), Data.Meta() )
            )
    }
}
