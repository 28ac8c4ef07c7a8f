/*
 * Maps an ignored String to one page of VideoListData, picking the endpoint by whether the page
 * URL contains "v2.2". Both branches follow the same cache plan: the request goes out with a
 * refresh step when no filter is on and the device is online. Otherwise the stored entry chooses a
 * miss step, an expired step, or parsing the cached JSON. The branches differ in their API call,
 * their cache-key prefix and their writer types. The new-list branch also converts its items into
 * the old list shape.
 */
package video

import app.base.PagedRequestSource
import cache.ProVideosCacheType
import cache.ProVideosCacheWriter
import cache.ProVideosExpiredStep
import cache.ProVideosMissStep
import cache.ProVideosRefreshStep
import cache.VideoListCacheType
import cache.VideoListCacheWriter
import cache.VideoListExpiredStep
import cache.VideoListMissStep
import cache.VideoListRefreshStep
import db.CacheQueries
import json.JsonFlowable
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoListNewData
import store.CacheEntry
import app.ui2.DeviceInfo
import app.ui2.md5Digest
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VideoListLoader(private val page: Int, private val pageSize: Int, private val viewModel: VideoSearchDataSource) : V8.u52e<String, S8.u528<VideoListData>> {
    override fun apply(t: String): S8.u528<VideoListData> {
        // For example, a URL containing "/v2.2/" takes the new-list branch, and any other URL
        // takes the pro-videos branch.
        val usesNewList = viewModel.buildUrl(page, pageSize).contains("v2.2")
        val filterEnabled = viewModel.filterEnabled
        val requestExecutor = viewModel.requestExecutor
        return if (usesNewList) {
            val cacheCenter = PagedRequestSource.getCacheCenter()
            val api = viewModel.appComponent.renderPipeline
            val flowable = api.getVideoListNew(viewModel.buildUrl(page, pageSize), requestExecutor.buildHeaders(null))
            val dynamicKey = page.toString()
            val dynamicKeyGroup = viewModel.buildCacheKey()
            // With a filter enabled, the cache is consulted even when online, so a fresh stored
            // page is served instead of a new request.
            val forceRefresh = !filterEnabled && DeviceInfo.isNetworkAvailable()
            // Page 2 digests "p:video_list_dk:2_dkg:" plus buildCacheKey(), so this key cannot
            // collide with the "p:pro_videos_dk:" key of the other branch.
            val cacheKey = md5Digest("p:video_list_dk:" + dynamicKey + "_dkg:" + dynamicKeyGroup)
            val writer = VideoListCacheWriter(cacheCenter, cacheKey, dynamicKey, dynamicKeyGroup, TimeUnit.DAYS)
            val cached: S8.u528<VideoListNewData> = if (forceRefresh) {
                a9.u620(flowable, VideoListRefreshStep(writer, 2))
            } else {
                val entry: CacheEntry? = CacheQueries.find(cacheCenter.dao, cacheKey)
                if (entry == null) {
                    a9.u620(flowable, VideoListMissStep(writer, 2))
                } else if (entry.expiresAt < System.currentTimeMillis()) {
                    a9.u620(flowable, VideoListExpiredStep(writer, 2))
                } else {
                    JsonFlowable.of(cacheCenter.gson, entry.content, VideoListCacheType().Ԩ, "fromJson(...)")
                }
            }
            // The new list format is converted item by item into the old video list.
            cached.ԭ { newData: VideoListNewData ->
                val list = VideoListData.empty()
                // data is replaced with a new ArrayList before the loop, so the safe-call add
                // below has a list to add to, and an empty items list yields an empty data list.
                list.data = ArrayList()
                for (item in newData.data.items) {
                    // Each item is passed to DeviceInfo.toJson and back through
                    // DeviceInfo.fromJson as a VideoListData.Video, which keeps one Video per item
                    // in the original order.
                    list.data?.add(DeviceInfo.fromJson(VideoListData.Video::class.java, DeviceInfo.toJson(item)))
                }
                S8.u528.ԯ(list)
            }
        } else {
            val cacheCenter = PagedRequestSource.getCacheCenter()
            val api = viewModel.appComponent.renderPipeline
            val flowable = api.getProVideos(viewModel.buildUrl(page, pageSize), requestExecutor.buildHeaders(null))
            val dynamicKey = page.toString()
            val dynamicKeyGroup = viewModel.buildCacheKey()
            val forceRefresh = !filterEnabled && DeviceInfo.isNetworkAvailable()
            // Page 2 digests "p:pro_videos_dk:2_dkg:" plus buildCacheKey().
            val cacheKey = md5Digest("p:pro_videos_dk:" + dynamicKey + "_dkg:" + dynamicKeyGroup)
            val writer = ProVideosCacheWriter(cacheCenter, cacheKey, dynamicKey, dynamicKeyGroup, TimeUnit.DAYS)
            val cached: S8.u528<VideoListData> = if (forceRefresh) {
                a9.u620(flowable, ProVideosRefreshStep(writer, 2))
            } else {
                val entry: CacheEntry? = CacheQueries.find(cacheCenter.dao, cacheKey)
                if (entry == null) {
                    a9.u620(flowable, ProVideosMissStep(writer, 2))
                } else if (entry.expiresAt < System.currentTimeMillis()) {
                    a9.u620(flowable, ProVideosExpiredStep(writer, 3))
                } else {
                    JsonFlowable.of(cacheCenter.gson, entry.content, ProVideosCacheType().Ԩ, "fromJson(...)")
                }
            }
            // getProVideos already yields VideoListData, so this branch returns its source without
            // conversion.
            cached
        }
    }
}
