package org.garratra.mvvm.model.data.video

import com.midalia.core.mvvm.model.data.text.CoreTextData
import com.google.gson.annotations.SerializedName as Alias

/**
 * Only videoData is required. The extended videos, playlist, keywords and caption items may each
 * be null.
 */
data class VideoProInfoData(

    @Alias("videoData")
    var videoData: VideoData,

    @Alias("extendedVideos")
    var extendedVideos: List<VideoListData.Video>?,

    @Alias("extendedPlayList")
    var extendedPlayList: List<VideoListData.Video>?,

    @Alias("videoKeywords")
    var videoKeywords: List<CoreTextData>?,

    @Alias("videoCaptionTextList")
    var videoCaptionTextList: List<VideoCaptionTextListData.Data.Item>?

)
