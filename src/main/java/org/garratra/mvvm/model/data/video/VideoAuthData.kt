/*
 * Gson model for a video authorization response whose "data" object holds the authorized flag, the
 * video id and the vtTokenConsumed flag.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class VideoAuthData(@SerializedName("data") val data: VideoAuthData.Data) {

    data class Data(
        @SerializedName("authorized") val authorized: Boolean,
        @SerializedName("videoId") val videoId: Int,
        @SerializedName("vtTokenConsumed") val vtTokenConsumed: Boolean
    )
}
