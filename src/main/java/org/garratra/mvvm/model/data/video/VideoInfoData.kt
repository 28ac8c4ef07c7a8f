package org.garratra.mvvm.model.data.video

import com.midalia.core.mvvm.model.data.text.CoreTextListData
import com.google.gson.annotations.SerializedName as u528

/**
 * A plain class, so equality is by identity; only the caption list may be null.
 */
class VideoInfoData(
    @u528(value = "videoData")
    var videoData: VideoData,
    @u528(value = "videoKeywordData")
    var videoKeywordData: CoreTextListData,
    @u528(value = "videoCaptionWordList")
    var videoCaptionTextList: List<VideoCaptionTextListData.Data.Item>?,
)
