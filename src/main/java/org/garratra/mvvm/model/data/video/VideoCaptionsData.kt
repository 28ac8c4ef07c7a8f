/*
 * Gson-mapped list of caption entries, each tying a video id and a caption detail id to a title, a
 * thumbnail, and the caption text in its original and translated forms.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class VideoCaptionsData(
    @SerializedName(value = "data")
    var data: List<Caption>
) {
    data class Caption(
        @SerializedName(value = "videoId")
        val videoId: Int,
        @SerializedName(value = "title")
        val title: String,
        @SerializedName(value = "captionDetailId")
        val captionDetailId: Int,
        @SerializedName(value = "thumbnail")
        val thumbnail: String,
        @SerializedName(value = "originalText")
        val originalText: String?,
        @SerializedName(value = "translatedText")
        val translatedText: String?,
    )
}
