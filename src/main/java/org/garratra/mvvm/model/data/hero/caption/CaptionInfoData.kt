package org.garratra.mvvm.model.data.hero.caption

import com.google.gson.annotations.SerializedName as Alias

data class CaptionInfoData(
    @Alias("data")
    var data: List<Data>
) {
    /**
     * Only captionId is non-null. Every other field may be null and must be checked before use.
     * All fields are var, so instances can change after creation.
     */
    data class Data(
        @Alias("captionId")
        var captionId: Int,
        @Alias("courseId")
        var courseId: Int?,
        @Alias("originalTexts")
        var originalTexts: String?,
        @Alias("translatedText")
        var translatedText: String?,
        @Alias("startAt")
        var startAt: Float?,
        @Alias("duration")
        var duration: Float?,
        @Alias("youtubeId")
        var youtubeId: String?,
        @Alias("contentHashId")
        var contentHashId: String?,
        @Alias("bookmarkId")
        var bookmarkId: Int?,
        @Alias("category")
        var category: String?,
        @Alias("timestamp")
        var timestamp: String?,
        @Alias("voiceUrl")
        var voiceUrl: String?
    )
}
