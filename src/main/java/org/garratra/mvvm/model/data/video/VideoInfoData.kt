/*
 * Gson-mapped bundle of a video's data, its keyword list and an optional caption word list; the
 * JSON key videoCaptionWordList fills videoCaptionTextList, which may be null.
 */
package org.garratra.mvvm.model.data.video

import com.midalia.core.mvvm.model.data.text.CoreTextListData
import com.google.gson.annotations.SerializedName

class VideoInfoData(
    @SerializedName(value = "videoData")
    var videoData: VideoData,
    @SerializedName(value = "videoKeywordData")
    var videoKeywordData: CoreTextListData,
    @SerializedName(value = "videoCaptionWordList")
    var videoCaptionTextList: List<VideoCaptionTextListData.Data.Item>?,
)
