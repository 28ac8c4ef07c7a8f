/*
 * Loads one page of captions for the paged list behind PagedRequestSource. The URL, headers and
 * cache group come from the base class, and the page number is the variable part of the cache key.
 * When the device is online, the captions request always goes out with a refresh step. When it is
 * offline, the stored entry decides between a miss step, an expired step or parsing the cached
 * JSON. Results go to dispatchResult and errors go to dispatchError.
 */
package video

import app.base.PagedRequestSource
import cache.CaptionsCacheType
import cache.CaptionsCacheWriter
import cache.CaptionsExpiredStep
import cache.CaptionsMissStep
import cache.CaptionsRefreshStep
import core.dispatchError
import core.subscribe
import db.CacheQueries
import json.JsonFlowable
import org.garratra.mvvm.model.data.video.VideoCaptionsData
import store.CacheEntry
import app.ui2.DeviceInfo
import app.ui2.md5Digest
import java.util.concurrent.TimeUnit

class CaptionPager(key: String) : PagedRequestSource<VideoCaptionsData.Caption>(key) {
    override fun loadPage(page: Int, pageSize: Int) {
        subscribe {
            val scheduler: e9.u52a = n9.u37f.Ԩ
            // The String passed to this lambda is ignored; only page and pageSize from loadPage
            // shape the request.
            val observed = pageSource.ԭ { _: String ->
                val cacheCenter = PagedRequestSource.getCacheCenter()
                val api = appComponent.renderPipeline
                val flowable = api.getVideoCaptions(buildUrl(page, pageSize), requestExecutor.buildHeaders(null))
                val dynamicKey = page.toString()
                val dynamicKeyGroup = buildCacheKey()
                // Being online counts as a forced refresh, so the cache table is read only while
                // the device is offline.
                val forceRefresh = DeviceInfo.isNetworkAvailable()
                // For page 3, the digested text is "p:video_captions_dk:3_dkg:" followed by
                // buildCacheKey().
                val cacheKey = md5Digest("p:video_captions_dk:" + dynamicKey + "_dkg:" + dynamicKeyGroup)
                val writer = CaptionsCacheWriter(cacheCenter, cacheKey, dynamicKey, dynamicKeyGroup, TimeUnit.DAYS)
                // A fresh cache entry is served directly; otherwise the request goes out.
                val result: S8.u528<VideoCaptionsData> = if (forceRefresh) {
                    a9.u620(flowable, CaptionsRefreshStep(writer, 1))
                } else {
                    val entry: CacheEntry? = CacheQueries.find(cacheCenter.dao, cacheKey)
                    if (entry == null) {
                        a9.u620(flowable, CaptionsMissStep(writer, 2))
                    } else if (entry.expiresAt < System.currentTimeMillis()) {
                        a9.u620(flowable, CaptionsExpiredStep(writer, 3))
                    } else {
                        JsonFlowable.of(cacheCenter.gson, entry.content, CaptionsCacheType().Ԩ, "fromJson(...)")
                    }
                }
                result
            }.ؠ(scheduler).ހ(scheduler).ՠ(R8.u528.Ϳ())
            // This lambda stores its argument in subscription, and the lambda on the next
            // statement cancels it through !!, which throws if the field is still null at that
            // point.
            val subscribed = a9.u52b(observed, V8.u52a<Yb.u529> { subscription = it })
            // Only the first page result is taken; the subscription is cancelled afterwards.
            val cancelling = a9.u52a(subscribed, V8.u52a<VideoCaptionsData> { subscription!!.cancel() })
            i9.u37f.ԩ(
                cancelling,
                { error: Throwable -> dispatchError(error) },
                i9.u37f.ԩ,
                { data: VideoCaptionsData -> dispatchResult(page + 1, data.data) }
            )
        }
    }
}
