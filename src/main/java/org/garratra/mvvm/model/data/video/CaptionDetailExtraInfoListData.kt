/*
 * Gson-mapped payload listing extra details for caption entries: each entry links a caption detail
 * to its video and carries optional original and translated text, thumbnail, title, and a CEFR
 * level with its tag.
 */
package org.garratra.mvvm.model.data.video

import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.google.gson.annotations.SerializedName

data class CaptionDetailExtraInfoListData(
    @SerializedName("data") val data: List<Data>
) {
    companion object {
        /**
         * Returns an instance with no entries, so callers can iterate without checking for null.
         */
        fun empty() = CaptionDetailExtraInfoListData(emptyList())
    }

    data class Data(
        @SerializedName("captionDetailId") val captionDetailId: Int,
        @SerializedName("videoId") val videoId: Int,
        @SerializedName("originalText") val originalText: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("translatedText") val translatedText: String?,
        @SerializedName("CEFRLevel") val CEFRLevel: CoreCefr?,
        @SerializedName("CEFRLevelTag") val CEFRLevelTag: String?
    ) {
        /**
         * These lower-camel read-only aliases return the upper-case JSON-named fields unchanged,
         * so they are null whenever those fields are.
         */
        val cefrLevelTag: String? get() = CEFRLevelTag
        val cefrLevel: CoreCefr? get() = CEFRLevel
    }
}
