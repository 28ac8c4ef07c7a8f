/*
 * Fetches five kinds of extra data for one video and zips them with the VideoData into a
 * VideoProInfoData through VideoProInfoAssembler. The extended video list and the play list each
 * read an entry from CacheStorage, under a hashed key built from videoId and language. A fresh
 * entry is returned directly; a missing or expired one is replaced by the network reply passed
 * through a save or refresh mapper. The recommended text list, the caption text list and the
 * caption info come straight from the API. Every source falls back to an empty value when the user
 * is logged out, so the zip always gets one item from each source in that case.
 */
package video

import app.base.ApiRequest
import cache.ExtendedPlayListCache
import cache.ExtendedPlayListRefreshMapper
import cache.ExtendedPlayListSaveMapper
import cache.ExtendedVideosCache
import cache.ExtendedVideosRefreshMapper
import cache.ExtendedVideosSaveMapper
import com.google.gson.reflect.TypeToken
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.garratra.mvvm.model.data.caption.CaptionInfoData
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoListData
import app.network.module.RequestHelper
import storage.CacheEntry
import store.CacheStorage
import app.ui2.DeviceInfo
import util.KeyHasher
import util.UrlUtil
import java.util.concurrent.TimeUnit

internal class VideoExtendedFetcher @JvmOverloads constructor(
        private val useCase:                VideoProInfoUseCase,
        private val videoId:                Int,
        private val fetchPlayList:          Boolean = true,
        private val fetchCaptionInfo:       Boolean = true
) : Function<Any, Flowable<out Any>> {

    override fun apply(o: Any): Flowable<out Any> {
        // The cast requires the previous step to emit VideoData.
        val videoData = o as VideoData

        val singleVideoData = Flowable.just(videoData)
        // Only login is checked here, not the network. When offline, a fresh cache entry is still
        // emitted, but a missing or expired entry goes to the network call, and an error from that
        // call fails the whole zip.
        val singleVideoListData =
                if (ApiRequest.userInfo.isLoggedIn()) {
                    val database = RequestHelper.getDatabase()
                    val videoApi = ApiRequest.appComponent.videoApi
                    val constant = ApiRequest.constant
                    val region = constant.region
                    // String.format fills the composed path with region.code and then videoId, in
                    // that order, and withRegion then receives the region again.
                    val url = UrlUtil.withRegion(
                            String.format(
                                    constant.getApiUrl(CoreConstant.ApiVersion.V_2_1_1) + constant.vf2763493f661fded(constant.pathKey),
                                    region.code,
                                    "$videoId"),
                            region)
                    val flowable = videoApi.getVideoList(url, ApiRequest.authManager.buildHeaders(null))
                    // With videoId 42 and a language of en, the dynamic key is 42_en. The cache
                    // key hashes it after the prefix p:extended_videos_dk:.
                    val dynamicKey = "$videoId" + "_" + ApiRequest.userInfo.language
                    val cacheKey = KeyHasher.hash("p:extended_videos_dk:$dynamicKey")
                    val cache = ExtendedVideosCache(database, cacheKey, dynamicKey, TimeUnit.HOURS, 0)
                    // The value read must be a CacheEntry or null, or the cast throws. A null
                    // value means nothing is stored under cacheKey.
                    val entry = CacheStorage.read(database.cacheStore, cacheKey) as CacheEntry?
                    // a stored copy is used until it expires, otherwise the response passes through the cache
                    when {
                        // The save mapper is used for a first fetch and the refresh mapper for an
                        // expired entry. A fresh entry is turned back into VideoListData by Gson
                        // with a TypeToken, with no network call.
                        entry == null -> flowable.map(ExtendedVideosSaveMapper(cache, 0))
                        // expireTime is compared with System.currentTimeMillis(), so it is epoch
                        // milliseconds. An entry whose expireTime equals the current time still
                        // counts as fresh.
                        entry.expireTime < System.currentTimeMillis() -> flowable.map(ExtendedVideosRefreshMapper(cache, 1))
                        else -> Flowable.just(database.gson.fromJson<VideoListData>(entry.json, object : TypeToken<VideoListData>() {}.type))
                    }
                } else {
                    Flowable.just(VideoListData.empty())
                }
        // Same scheme as the video list, but with its own path method, the key prefix
        // p:extended_play_list_dk: and ExtendedPlayListCache. The refresh mapper here receives 0,
        // where the video list's refresh mapper receives 1.
        val singlePlayListData =
                if (ApiRequest.userInfo.isLoggedIn()) {
                    val database = RequestHelper.getDatabase()
                    val videoApi = ApiRequest.appComponent.videoApi
                    val constant = ApiRequest.constant
                    val region = constant.region
                    val url = UrlUtil.withRegion(
                            String.format(
                                    constant.getApiUrl(CoreConstant.ApiVersion.V_2_1_1) + constant.va49e921b04ab0463(constant.pathKey),
                                    region.code,
                                    "$videoId"),
                            region)
                    val flowable = videoApi.getPlayList(url, ApiRequest.authManager.buildHeaders(null))
                    val dynamicKey = "$videoId" + "_" + ApiRequest.userInfo.language
                    val cacheKey = KeyHasher.hash("p:extended_play_list_dk:$dynamicKey")
                    val cache = ExtendedPlayListCache(database, cacheKey, dynamicKey, TimeUnit.HOURS, 0)
                    val entry = CacheStorage.read(database.cacheStore, cacheKey) as CacheEntry?
                    when {
                        entry == null -> flowable.map(ExtendedPlayListSaveMapper(cache, 0))
                        entry.expireTime < System.currentTimeMillis() -> flowable.map(ExtendedPlayListRefreshMapper(cache, 0))
                        else -> Flowable.just(database.gson.fromJson<VideoListData>(entry.json, object : TypeToken<VideoListData>() {}.type))
                    }
                } else {
                    Flowable.just(VideoListData.empty())
                }
        // fetchPlayList gates only this request, for the recommended text list. The play list
        // above depends on login alone.
        val singleHistoryData = if (ApiRequest.userInfo.isLoggedIn() &&
                                    DeviceInfo.isNetworkAvailable() &&
                                    fetchPlayList) {
            ApiRequest.appComponent
                    .videoApi
                    .getTextList(
                            ApiRequest.constant.getRecommendedUrl("$videoId"),
                            ApiRequest.authManager.buildHeaders(null)
                    )
        } else {
            Flowable.just(CoreTextListData.empty())
        }
        // Sent only when the user is logged in and the network is available.
        val singleVideoCaptionInfoData = if (ApiRequest.userInfo.isLoggedIn() &&
                DeviceInfo.isNetworkAvailable()) {
            ApiRequest.appComponent
                    .videoApi
                    .getCaptionTextList(
                            ApiRequest.constant.getCaptionTextUrl("$videoId"),
                            ApiRequest.authManager.buildHeaders(null)
                    )
        } else {
            Flowable.just(VideoCaptionTextListData.empty())
        }
        // VideoProInfoAssembler uses the items of this reply to set grammarId and views on the
        // matching caption lines. When fetchCaptionInfo is false, those lines keep their values.
        val singleVideoAnalyzeInfo = if (ApiRequest.userInfo.isLoggedIn() &&
                DeviceInfo.isNetworkAvailable() &&
                fetchCaptionInfo) {
            val videoApi = ApiRequest.appComponent.videoApi
            val constant = ApiRequest.constant
            // Built with UrlUtil.complete on the V_2_2 base rather than withRegion. The path
            // receives only videoId.
            val url = UrlUtil.complete(
                    String.format(
                            constant.getApiUrl(CoreConstant.ApiVersion.V_2_2) + constant.v38954c88c109b6de(constant.pathKey),
                            "$videoId"))
            videoApi.getCaptionInfo(url, ApiRequest.authManager.buildHeaders(null))
        } else {
            Flowable.just(CaptionInfoData.empty())
        }

        // The order must match VideoProInfoAssembler.apply. The two VideoListData slots share a
        // type, so swapping the video list and the play list would still compile but would mix up
        // their data.
        return Flowable.zip(
                singleVideoData,
                singleVideoListData,
                singlePlayListData,
                singleHistoryData,
                singleVideoCaptionInfoData,
                singleVideoAnalyzeInfo,
                VideoProInfoAssembler)
    }

}
