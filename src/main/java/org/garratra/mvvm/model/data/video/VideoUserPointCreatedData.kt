/*
 * Gson maps a JSON reply whose "data" object carries points, stage, userId and videoId, all
 * declared non-null.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class VideoUserPointCreatedData(
    @SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @SerializedName("points")
        val points: Int,
        @SerializedName("stage")
        val stage: String,
        @SerializedName("userId")
        val userId: Int,
        @SerializedName("videoId")
        val videoId: Int
    )
}
