/*
 * Works as a one-argument function that inserts each value, serialized with the store's Gson, into
 * the network cache with userId and containerId.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/** Writes the response to the network cache as JSON and returns it unchanged. */
class LevelRewardTracker(
    repository: ContentCacheRepository,
    val userId: String,
    val containerId: String,
    val expiredAtUnit: TimeUnit
) : Lambda<Any>(1), (Any) -> Any {
    val store: NetworkCacheStore = repository

    override fun invoke(data: Any): Any {
        // Lifetime is seven expiredAtUnit, so 7 DAYS adds 604,800,000 ms.
        store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(7L, expiredAtUnit), userId, "level_reward", containerId, null, store.gson.toJson(data)))
        return data
    }
}
