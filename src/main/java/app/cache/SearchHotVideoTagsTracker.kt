/*
 * Works as a one-argument function that serializes each value with the store's Gson and inserts it
 * into the network cache with userId and containerId.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/** Writes the response to the network cache as JSON and returns it unchanged. */
class SearchHotVideoTagsTracker(
    repository: ContentCacheRepository,
    val userId: String,
    val containerId: String,
    val expiredAtUnit: TimeUnit
) : Lambda<Any>(1), (Any) -> Any {
    val store: NetworkCacheStore = repository

    override fun invoke(data: Any): Any {
        // Twelve expiredAtUnit ahead, so HOURS gives 43,200,000 ms, the longest lifetime of these
        // classes' insert calls.
        store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(12L, expiredAtUnit), userId, "search_hot_video_tags", containerId, null, store.gson.toJson(data)))
        return data
    }
}
