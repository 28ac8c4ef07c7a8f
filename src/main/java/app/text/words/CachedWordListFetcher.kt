/*
 * Builds the stream that loads one word-list page. It prepares the network request for the page,
 * then chooses between a cached response and the network result passed through one of three cache
 * mappers. The resulting list data goes on to FetchTextsByIdsMapper. apply ignores its string
 * argument and works only from the data source, position and page size fixed at construction.
 */
package app.text.words

import app.network.module.BaseApiRequest
import cache.CacheRequest
import cache.ExpiredCacheMapper
import cache.ProTextListDataToken
import cache.RemoteCacheMapper
import entity.CacheEntry
import io.reactivex.Flowable
import io.reactivex.functions.Function
import mapping.MissingCacheMapper
import org.garratra.mvvm.model.data.text.ProTextData
import org.garratra.mvvm.model.data.text.ProTextListData
import storage.CacheLookup
import app.ui2.DeviceInfo
import util.HashUtils
import java.util.concurrent.TimeUnit

class CachedWordListFetcher(
    val dataSource: WordListDataSource,
    val position: Int,
    val pageSize: Int
) : Function<String, Flowable<List<ProTextData>>> {
    override fun apply(it: String): Flowable<List<ProTextData>> {
        val networkCacheCenter = BaseApiRequest.getNetworkCacheCenter()
        val textApi = dataSource.apiManager.textApi.value
        val flowable = textApi.getTextList(dataSource.buildUrl(position, pageSize), dataSource.constant.getAuthParams(null))
        val dynamicKey = position.toString()
        val dynamicKeyGroup = dataSource.dynamicKeyGroup
        val networkAvailable = DeviceInfo.isNetworkAvailable()
        val unit = TimeUnit.MINUTES
        // The position and the group are hashed together, so pages of different groups get
        // separate keys; for example, position 3 hashes p:word_list_dk:3_dkg: followed by the
        // group.
        val cacheKey = HashUtils.hash("p:word_list_dk:" + dynamicKey + "_dkg:" + dynamicKeyGroup)
        val cacheRequest = CacheRequest(networkCacheCenter, cacheKey, dynamicKey, dynamicKeyGroup, unit)

        // A cached response is served directly only when offline and the entry hasn't expired.
        val cached: Flowable<ProTextListData> = if (networkAvailable) {
            flowable.map(RemoteCacheMapper(cacheRequest, 2))
        } else {
            val entry = CacheLookup.find(networkCacheCenter.cacheDao, cacheKey) as CacheEntry?
            if (entry == null) {
                // When offline with no usable entry, the network flowable is still returned,
                // passed through the mapper for a missing or an expired entry.
                flowable.map(MissingCacheMapper(2, cacheRequest))
            } else if (entry.expiresAt < System.currentTimeMillis()) {
                flowable.map(ExpiredCacheMapper(cacheRequest, 2))
            } else {
                val token = ProTextListDataToken()
                Flowable.just(networkCacheCenter.gson.fromJson<ProTextListData>(entry.json, token.type))
            }
        }

        return cached.flatMap(FetchTextsByIdsMapper(dataSource))
    }
}
