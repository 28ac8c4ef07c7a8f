/*
 * Works as a one-argument function that serializes each value with the store's Gson and inserts it
 * into the network cache before passing it on.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/** Writes the response to the network cache as JSON and returns it unchanged. */
class SpeakingsTracker(
    repository: ContentCacheRepository,
    val userId: String,
    val containerId: String,
    val itemId: String,
    val expiredAtUnit: TimeUnit
) : Lambda<Any>(1), (Any) -> Any {
    val store: NetworkCacheStore = repository

    override fun invoke(data: Any): Any {
        // Only this class fills both slots after the kind; expiry is four units, so 4 HOURS adds
        // 14,400,000 ms.
        store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(4L, expiredAtUnit), userId, "speakings", containerId, itemId, store.gson.toJson(data)))
        return data
    }
}
