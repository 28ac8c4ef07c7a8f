/*
 * Works as a one-argument function that serializes each value with the store's Gson and inserts it
 * through the network cache DAO before passing the value on.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/** Writes the response to the network cache as JSON and returns it unchanged. */
class CumulativeLearningDaysTracker(
    repository: ContentCacheRepository,
    val userId: String,
    val expiredAtUnit: TimeUnit
) : Lambda<Any>(1), (Any) -> Any {
    val store: NetworkCacheStore = repository

    override fun invoke(data: Any): Any {
        // Expiry is the current time plus one expiredAtUnit, so HOURS adds 3,600,000 ms; both
        // slots after the kind are null.
        store.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(1L, expiredAtUnit), userId, "learning_diary_cumulative_learning_days_record", null, null, store.gson.toJson(data)))
        return data
    }
}
