/*
 * Zip function that merges six results into one VideoProInfoData. It first copies grammarId and
 * views from each caption info item onto the caption line whose originalText id equals that item's
 * captionDetailId, which changes videoData in place. It then packs videoData with the data of both
 * lists, the keyword data and the caption text items.
 */
package video

import com.midalia.core.mvvm.model.data.text.CoreTextListData
import io.reactivex.rxjava3.functions.Function6
import org.garratra.mvvm.model.data.caption.CaptionInfoData
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoProInfoData

internal object VideoProInfoAssembler : Function6<VideoData, VideoListData, VideoListData, CoreTextListData,
        VideoCaptionTextListData, CaptionInfoData, VideoProInfoData> {

    override fun apply(
            videoData:                      VideoData,
            extendVideoListData:            VideoListData,
            extendedPlayList:               VideoListData,
            videoKeywordData:               CoreTextListData,
            videoCaptionCoreTextListData:   VideoCaptionTextListData,
            keyCaptionInfoData:             CaptionInfoData
    ): VideoProInfoData {

        keyCaptionInfoData.data.items.forEach {
            videoData.data
                    .captionLines
                    .find { captionLine -> captionLine.originalText?.id == it.captionDetailId }
                    ?.apply {
                        grammarId   = it.grammarId
                        views       = it.views
                    }
        }

        // keyCaptionInfoData itself is not passed on; its effect survives only in the updated
        // caption lines.
        return VideoProInfoData(
                videoData,
                extendVideoListData.data,
                extendedPlayList.data,
                videoKeywordData.data,
                videoCaptionCoreTextListData.data.items
        )
    }
}
