package org.garratra.mvvm.model.data.record

import com.google.gson.annotations.SerializedName as Alias

/**
 * The response body is nested under the "data" key, as the Alias on the wrapper field maps it.
 */
data class VideoRecordingUploadResponseData(
    @Alias("data") val data: Data
) {
    data class Data(
        @Alias("id") val id: Int,
        @Alias("userId") val userId: Int,
        @Alias("soundUrl") val soundUrl: String
    )
}
