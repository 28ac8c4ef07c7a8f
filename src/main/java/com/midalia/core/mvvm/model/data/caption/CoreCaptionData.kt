package com.midalia.core.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName as Alias
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

data class CoreCaptionData(
    @Alias("data") val `data`: List<Data>
) {
    companion object {
        /**
         * Holds no captions, so callers can iterate without a null check.
         */
        fun empty(): CoreCaptionData {
            return CoreCaptionData(data = emptyList())
        }
    }

    /**
     * Only the two ids are non-null; text, thumbnail, title, level and tag may each be absent.
     */
    data class Data(
        @Alias("captionDetailId") val captionDetailId: Int,
        @Alias("videoId") val videoId: Int,
        @Alias("originalText") val originalText: String?,
        @Alias("thumbnail") val thumbnail: String?,
        @Alias("title") val title: String?,
        @Alias("translatedText") val translatedText: String?,
        @Alias("CEFRLevel") val CEFRLevel: CoreCefr?,
        @Alias("CEFRLevelTag") val CEFRLevelTag: String?
    )
}
