/*
 * Works as a one-argument function that serializes each value with the store's Gson and inserts it
 * into the network cache with containerId, choosing kind and lifetime by branch.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/** Writes the response to the network cache as JSON and returns it unchanged; the branch picks the cache entry kind. */
class ExtendedVideosTracker(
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
                // Branch 0 uses the extended videos kind and three units.
                store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(3L, expiredAtUnit), userId, "extended_videos", containerId, null, store.gson.toJson(data)))
                return data
            }
            else -> {
                // Every branch other than 0 lands here: the referral kind, expiring seven
                // expiredAtUnit later, such as 7 HOURS adding 25,200,000 ms.
                store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(7L, expiredAtUnit), userId, "referral", containerId, null, store.gson.toJson(data)))
                return data
            }
        }
    }
}
