/*
 * Holds one video's data parsed from JSON by Gson, with the video itself plus optional related
 * videos, playlist entries, keywords and caption items; the four lists may be null when their keys
 * are absent.
 */
package org.garratra.mvvm.model.data.video

import com.midalia.core.mvvm.model.data.text.CoreTextData
import com.google.gson.annotations.SerializedName

data class VideoProInfoData(

    @SerializedName("videoData")
    var videoData: VideoData,

    @SerializedName("extendedVideos")
    var extendedVideos: List<VideoListData.Video>?,

    @SerializedName("extendedPlayList")
    var extendedPlayList: List<VideoListData.Video>?,

    @SerializedName("videoKeywords")
    var videoKeywords: List<CoreTextData>?,

    @SerializedName("videoCaptionTextList")
    var videoCaptionTextList: List<VideoCaptionTextListData.Data.Item>?

)
