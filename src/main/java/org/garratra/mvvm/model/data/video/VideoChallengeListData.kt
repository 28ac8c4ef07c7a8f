/*
 * Gson model for a video's challenge list: a status flag plus data with the video and YouTube ids,
 * thumbnail, highlights and levels; isFinishTest and state are mutable.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class VideoChallengeListData(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: Data
) {

    data class Data(
        @SerializedName("videoId") val videoId: Int,
        @SerializedName("youtubeId") val youtubeId: String,
        @SerializedName("levels") val levels: List<Level>,
        @SerializedName("highlights") val highlights: List<String>,
        @SerializedName("thumbnail") val thumbnail: String
    ) {

        data class Level(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String,
            @SerializedName("level") val level: Int,
            @SerializedName("times") val times: Int,
            @SerializedName("isFinishTest") var isFinishTest: Boolean,
            var state: State? = State.None
        ) {

            /**
             * The Kotlin default of None does not apply when Gson builds the object without
             * calling the constructor, so state can be null after parsing.
             */
            enum class State {
                /**
                 * Each serialized name equals its constant's name.
                 */
                @SerializedName("Done")
                Done,
                @SerializedName("ToDo")
                ToDo,
                @SerializedName("None")
                None
            }
        }
    }
}
