/*
 * Builds the stream that loads one page of caption lines, backed by a local network cache. Online,
 * the page is always requested, and each response is written to the cache under a digest key built
 * from the page position and the source's cache key. Offline, an entry that exists and has not yet
 * expired is parsed with Gson and emitted instead. A missing or expired entry falls back to the
 * request. The page then goes to CaptionLinesFetcher to be joined with the user's saved state.
 */
package caption

import app.cache.ContentCacheRepository
import app.cache.db.NetworkCacheEntity
import app.cache.CaptionListCacheWriter
import app.network.module.BaseApiRequest
import app.ui2.DeviceInfo
import app.ui2.md5Digest
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class CaptionListFlowFactory(
    private val dataSource: CaptionListDataSource,
    private val position: Int,
    private val loadSize: Int
) : Function<String, Flowable<CaptionLineListData>> {

    override fun apply(t: String): Flowable<CaptionLineListData> {
        val source = dataSource
        val requestBuilder = BaseApiRequest.getNetworkCacheCenter()
        val captionLines = source.networkCache.appCaptionApi.fetchCaptionLines(
            source.buildUrl(position, loadSize),
            source.requestExecutor.buildHeaders(null)
        )
        val lines = position.toString()
        val cacheKey = source.buildCacheKey()
        val isOnline = DeviceInfo.isNetworkAvailable()
        val timeUnit = TimeUnit.MINUTES
        // Page 3 with cache key k gives p:caption_list_dk:3_dkg:k before md5Digest, so each page
        // of each query gets its own entry.
        val hashKey = "p:caption_list_dk:${lines}_dkg:${cacheKey}".md5Digest()
        val saver = CaptionListCacheWriter(
            requestBuilder,
            hashKey,
            lines,
            cacheKey,
            timeUnit
        )

        val captionData = if (isOnline) {
            captionLines.doOnNext { saver(it) }
        } else {
            val cacheEntity = ContentCacheRepository.find(requestBuilder.database.getNetworkCacheDao(), hashKey)
            if (cacheEntity == null) {
                captionLines.doOnNext { saver(it) }
            } else {
                if (cacheEntity.expiredAtMillisecond < System.currentTimeMillis()) {
                    captionLines.doOnNext { saver(it) }
                } else {
                    val content = cacheEntity.content
                    Flowable.just(
                        requestBuilder.gson.fromJson<CaptionLineListData>(content, object : TypeToken<CaptionLineListData>() {}.type)
                    )
                }
            }
        }
        return captionData.flatMap(CaptionLinesFetcher(source))
    }
}
