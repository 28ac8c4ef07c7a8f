package org.garratra.mvvm.model.data.record

import com.google.gson.annotations.SerializedName

/**
 * The response body is nested under the "data" key, as the SerializedName on the wrapper field maps it.
 */
data class VideoRecordingUploadResponseData(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("id") val id: Int,
        @SerializedName("userId") val userId: Int,
        @SerializedName("soundUrl") val soundUrl: String
    )
}
