package api

import org.garratra.mvvm.model.data.shorts.SetShortsHashtagSubscribeData
import org.garratra.mvvm.model.data.shorts.SetShortsSubscribedChannelData
import org.garratra.mvvm.model.data.shorts.SetShortsUserFavoriteData
import org.garratra.mvvm.model.data.shorts.SetShortsUserLikeStatusData
import org.garratra.mvvm.model.data.shorts.SetShortsUserQuestionResultData
import org.garratra.mvvm.model.data.shorts.SetShortsUserWatchedTimeData
import org.garratra.mvvm.model.data.shorts.ShortChannelInfoData
import org.garratra.mvvm.model.data.shorts.ShortHashtagInfoData
import org.garratra.mvvm.model.data.shorts.ShortsProductListData
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

/**
 * Each set method sends a body map and gets back its own result type. Reads send only url and
 * headers.
 */
interface ShortsApi {
    @Yh.u52c
    fun getShortChannelInfo(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ShortChannelInfoData>

    @Yh.u52c
    fun getShortHashtagInfo(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ShortHashtagInfoData>

    @Yh.u780
    fun setUserFavorite(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<SetShortsUserFavoriteData>

    /**
     * Hashtag subscription has its own call and result type, separate from setSubscribedChannel at
     * the end.
     */
    @Yh.u780
    fun setHashtagSubscribe(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<SetShortsHashtagSubscribeData>

    @Yh.u780
    fun setUserLikeStatus(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<SetShortsUserLikeStatusData>

    /**
     * The video list is read with url and headers only, unlike the set calls around it.
     */
    @Yh.u52c
    fun getShortsVideoList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ShortsVideoListData>

    @Yh.u780
    fun setUserQuestionResult(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<SetShortsUserQuestionResultData>

    /**
     * Channel and hashtag subscription lists come back as different types, so they are not
     * interchangeable.
     */
    @Yh.u52c
    fun getUserSubscribeChannelList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ShortsUserSubscribeChannelListData>

    @Yh.u52c
    fun getUserSubscribeHashtagList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ShortsUserSubscribeHashtagListData>

    @Yh.u52c
    fun getShortsProductList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ShortsProductListData>

    /**
     * Watched time is sent as a body map, and its result type is distinct from the question-result
     * call.
     */
    @Yh.u780
    fun setUserWatchedTime(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<SetShortsUserWatchedTimeData>

    @Yh.u780
    fun setSubscribedChannel(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<SetShortsSubscribedChannelData>
}
