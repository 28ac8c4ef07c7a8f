package org.garratra.mvvm.model.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The video suggested with a bean question; BeanQuestionView shows the first one.
 */
data class BeanVideoData(
    @SerializedName("data")
    val data: List<Video> = emptyList()
) {
    /**
     * duration is in seconds; level is the label shown, levelColor its badge colour.
     */
    data class Video(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("level")
        val level: String = "",
        @SerializedName("levelColor")
        val levelColor: String = "",
        @SerializedName("duration")
        val duration: Int = 0,
        @SerializedName("picUrl")
        val picUrl: String = ""
    )
}
