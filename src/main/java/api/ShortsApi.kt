/*
 * Retrofit calls for short videos. GETs read channel and hashtag info, the video list, the product
 * list and the user's subscribed channels and hashtags. POSTs record favorites, likes, hashtag and
 * channel subscriptions, question results and watched time. Each call takes the full endpoint URL
 * and headers from the caller, sends POST bodies as maps through the configured converter, and
 * emits one parsed response. No state is kept between calls, so they can be made in any order.
 */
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
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Set on the interface, so every Map<String, Any?> body below compiles without wildcard types,
 * which Retrofit rejects as parameter types.
 */
@JvmSuppressWildcards
interface ShortsApi {
    @GET
    fun getShortChannelInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ShortChannelInfoData>

    @GET
    fun getShortHashtagInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ShortHashtagInfoData>

    /**
     * Body values are Any?, so numbers, strings and flags can share one map; how they are encoded
     * depends on the converter set on the Retrofit instance.
     */
    @POST
    fun setUserFavorite(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<SetShortsUserFavoriteData>

    @POST
    fun setHashtagSubscribe(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<SetShortsHashtagSubscribeData>

    @POST
    fun setUserLikeStatus(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<SetShortsUserLikeStatusData>

    /**
     * The URL is passed whole, so any paging or filter query parameters must already be part of
     * it.
     */
    @GET
    fun getShortsVideoList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ShortsVideoListData>

    @POST
    fun setUserQuestionResult(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<SetShortsUserQuestionResultData>

    @GET
    fun getUserSubscribeChannelList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ShortsUserSubscribeChannelListData>

    @GET
    fun getUserSubscribeHashtagList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ShortsUserSubscribeHashtagListData>

    @GET
    fun getShortsProductList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ShortsProductListData>

    @POST
    fun setUserWatchedTime(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<SetShortsUserWatchedTimeData>

    @POST
    fun setSubscribedChannel(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<SetShortsSubscribedChannelData>
}
