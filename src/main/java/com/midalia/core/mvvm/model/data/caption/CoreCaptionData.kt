/*
 * Gson-mapped response carrying a list of caption entries, each tied to a video and a caption
 * detail by id, with optional text, translation, thumbnail, title and CEFR level.
 */
package com.midalia.core.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

data class CoreCaptionData(
    @SerializedName("data") val `data`: List<Data>
) {
    companion object {
        /**
         * Gives a response with no entries, for use as a default value.
         */
        fun empty(): CoreCaptionData {
            return CoreCaptionData(data = emptyList())
        }
    }

    /**
     * Only the two ids are declared non-nullable, so readers must handle null for every text and
     * level field.
     */
    data class Data(
        @SerializedName("captionDetailId") val captionDetailId: Int,
        @SerializedName("videoId") val videoId: Int,
        @SerializedName("originalText") val originalText: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("translatedText") val translatedText: String?,
        @SerializedName("CEFRLevel") val CEFRLevel: CoreCefr?,
        @SerializedName("CEFRLevelTag") val CEFRLevelTag: String?
    )
}
