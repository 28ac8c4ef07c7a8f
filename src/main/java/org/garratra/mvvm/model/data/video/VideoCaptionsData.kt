package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as u528

data class VideoCaptionsData(
    @u528(value = "data")
    var data: List<Caption>
) {
    /**
     * Only originalText and translatedText are nullable; every other caption field is a non-null
     * type.
     */
    data class Caption(
        @u528(value = "videoId")
        val videoId: Int,
        @u528(value = "title")
        val title: String,
        @u528(value = "captionDetailId")
        val captionDetailId: Int,
        @u528(value = "thumbnail")
        val thumbnail: String,
        @u528(value = "originalText")
        val originalText: String?,
        @u528(value = "translatedText")
        val translatedText: String?,
    )
}
