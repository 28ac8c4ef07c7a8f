/*
 * Models a JSON response whose data key holds a list of caption entries, each read by Gson through
 * its SerializedName keys. Every field is a var, so entries can be changed after parsing. All
 * fields but captionId are nullable and stay null when the key is absent or null.
 */
package org.garratra.mvvm.model.data.hero.caption

import com.google.gson.annotations.SerializedName

data class CaptionInfoData(
    @SerializedName("data")
    var data: List<Data>
) {
    /**
     * startAt and duration are Floats, so fractional JSON numbers keep their decimal part.
     * captionId is a non-null Int and reads 0 when its key is missing.
     */
    data class Data(
        @SerializedName("captionId")
        var captionId: Int,
        @SerializedName("courseId")
        var courseId: Int?,
        @SerializedName("originalTexts")
        var originalTexts: String?,
        @SerializedName("translatedText")
        var translatedText: String?,
        @SerializedName("startAt")
        var startAt: Float?,
        @SerializedName("duration")
        var duration: Float?,
        @SerializedName("youtubeId")
        var youtubeId: String?,
        @SerializedName("contentHashId")
        var contentHashId: String?,
        @SerializedName("bookmarkId")
        var bookmarkId: Int?,
        @SerializedName("category")
        var category: String?,
        @SerializedName("timestamp")
        var timestamp: String?,
        @SerializedName("voiceUrl")
        var voiceUrl: String?
    )
}
