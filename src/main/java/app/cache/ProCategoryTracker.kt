/*
 * Works as a one-argument function that caches each value as Gson JSON with userId and
 * containerId; branch 0 writes the pro daily pick kind, and every other branch writes the pro
 * sorting categories kind.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/** Writes the response to the network cache as JSON and returns it unchanged; the branch picks the cache entry kind. */
class ProCategoryTracker(
    repository: ContentCacheRepository,
    val userId: String,
    val containerId: String,
    val expiredAtUnit: TimeUnit,
    val branch: Int
) : Lambda<Any>(1), (Any) -> Any {
    val store: NetworkCacheStore = repository

    override fun invoke(data: Any): Any {
        when (branch) {
            0 -> {
                // Both branches expire one expiredAtUnit later, so DAYS adds 86,400,000 ms; only
                // the kind differs.
                store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(1L, expiredAtUnit), userId, "pro_daily_pick", containerId, null, store.gson.toJson(data)))
                return data
            }
            else -> {
                store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(1L, expiredAtUnit), userId, "pro_sorting_categories", containerId, null, store.gson.toJson(data)))
                return data
            }
        }
    }
}
