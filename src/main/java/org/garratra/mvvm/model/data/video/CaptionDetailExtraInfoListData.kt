package org.garratra.mvvm.model.data.video

import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.google.gson.annotations.SerializedName as u528

data class CaptionDetailExtraInfoListData(
    @u528("data") val data: List<Data>
) {
    companion object {
        /**
         * empty() wraps an empty list, so callers get zero entries instead of null.
         */
        fun empty() = CaptionDetailExtraInfoListData(emptyList())
    }

    /**
     * Only the two ids are non-null; every text, image and level field may be null.
     */
    data class Data(
        @u528("captionDetailId") val captionDetailId: Int,
        @u528("videoId") val videoId: Int,
        @u528("originalText") val originalText: String?,
        @u528("thumbnail") val thumbnail: String?,
        @u528("title") val title: String?,
        @u528("translatedText") val translatedText: String?,
        @u528("CEFRLevel") val CEFRLevel: CoreCefr?,
        @u528("CEFRLevelTag") val CEFRLevelTag: String?
    ) {
        val cefrLevelTag: String? get() = CEFRLevelTag
        val cefrLevel: CoreCefr? get() = CEFRLevel
    }
}
