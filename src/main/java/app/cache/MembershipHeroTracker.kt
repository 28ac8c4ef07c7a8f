/*
 * Works as a one-argument function that caches each value as Gson JSON; id fills the position
 * where other classes pass a userId.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/** Writes the response to the network cache as JSON and returns it unchanged. */
class MembershipHeroTracker(
    repository: ContentCacheRepository,
    val id: String,
    val expiredAtUnit: TimeUnit
) : Lambda<Any>(1), (Any) -> Any {
    val store: NetworkCacheStore = repository

    override fun invoke(data: Any): Any {
        // Expires three expiredAtUnit ahead; both slots after the kind are null.
        store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(3L, expiredAtUnit), id, "membership_hero", null, null, store.gson.toJson(data)))
        return data
    }
}
