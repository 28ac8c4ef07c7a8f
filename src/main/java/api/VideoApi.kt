package api

import com.midalia.core.mvvm.model.data.text.CoreTextListData
import org.garratra.mvvm.model.data.caption.CaptionInfoData
import org.garratra.mvvm.model.data.search.SearchHotVideoTagData
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import org.garratra.mvvm.model.data.search.SearchSuggestTextData
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData
import org.garratra.mvvm.model.data.video.UserStatusData
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoCaptionsData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.LanmeVanInfoData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoListNewData
import org.garratra.mvvm.model.data.video.VideoPointData
import org.garratra.mvvm.model.data.video.VideoProCheckData

/**
 * No method fixes its own address. Each takes url and a header map whose values are non-null.
 */
interface VideoApi {

    @Yh.u52c
    fun getVideo(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoData>

    @Yh.u52c
    fun getCaptionInfo(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<CaptionInfoData>

    /**
     * Both text-list reads return the same list type as searchTexts in TextApi2.
     */
    @Yh.u52c
    fun getVideoTextList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<CoreTextListData>

    @Yh.u52c
    fun getVideoRelatedTextList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<CoreTextListData>

    @Yh.u52c
    fun getVideoCaptionTextList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoCaptionTextListData>

    @Yh.u52c
    fun getVideoPoint(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoPointData>

    /**
     * Plain, filtered and recommended lists all return VideoListData and differ only in the url
     * and headers passed.
     */
    @Yh.u52c
    fun getVideoList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoListData>

    @Yh.u52c
    fun getFilteredVideoList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoListData>

    @Yh.u52c
    fun getRecommendedVideoList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoListData>

    /**
     * Returns VideoListNewData, a different type from the three VideoListData reads above.
     */
    @Yh.u52c
    fun getVideoListNew(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoListNewData>

    @Yh.u52c
    fun getSearchSuggestText(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<SearchSuggestTextData>

    @Yh.u52c
    fun getSearchRelatedTag(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<SearchRelatedTagData>

    @Yh.u52c
    fun getSearchHotVideoTag(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<SearchHotVideoTagData>

    @Yh.u52c
    fun getCaptionDetailExtraInfoList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<CaptionDetailExtraInfoListData>

    /**
     * Shares CaptionDetailExtraInfoListData with the call above, and the two differ only in url
     * and headers.
     */
    @Yh.u52c
    fun getCaptionDetailExtraInfoListAll(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<CaptionDetailExtraInfoListData>

    @Yh.u52c
    fun getVideoCaptions(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoCaptionsData>

    /**
     * Despite the get names, this and getUserStatus use Yh.u780 and send a body map.
     */
    @Yh.u780
    fun getLanmeVanInfo(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<LanmeVanInfoData>

    @Yh.u780
    fun getUserStatus(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<UserStatusData>

    @Yh.u780
    fun checkVideoPro(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<VideoProCheckData>

    /**
     * View records, events and data submissions all return Void payloads, which can only be null.
     */
    @Yh.u780
    fun recordVideoView(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>

    @Yh.u780
    fun submitVideoEvent(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>

    /**
     * This is the only method here using Yh.u620, and it sends a body map like the Yh.u780 calls.
     */
    @Yh.u620
    fun updateVideo(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>

    /**
     * Declared with method DELETE and hasBody = true, so this delete carries the body map below.
     */
    @Yh.u52e(method = "DELETE", hasBody = true)
    fun deleteVideoItem(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>

    @Yh.u780
    fun submitVideoData(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>

    /**
     * Uses the same explicit DELETE declaration with hasBody as deleteVideoItem, so the body map
     * is sent too.
     */
    @Yh.u52e(method = "DELETE", hasBody = true)
    fun deleteVideoData(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>
}
