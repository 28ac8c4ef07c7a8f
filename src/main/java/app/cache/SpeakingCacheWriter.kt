/*
 * Records each value as Gson JSON in the network cache under type speaking, keyed by key, subKey
 * and extraKey, expiring one unit later (DAYS gives now plus 86,400,000 ms), then returns it
 * unchanged.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import java.util.concurrent.TimeUnit

internal class SpeakingCacheWriter(
    private val cache: ContentCacheRepository,
    private val key: String,
    private val subKey: String,
    private val extraKey: String,
    private val unit: TimeUnit
) : (Any) -> Any {
    override fun invoke(data: Any): Any {
        cache.database.getNetworkCacheDao().insert(
            NetworkCacheEntity(
                System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(1, unit),
                key,
                "speaking",
                subKey,
                extraKey,
                cache.gson.toJson(data)
            )
        )
        return data
    }
}
