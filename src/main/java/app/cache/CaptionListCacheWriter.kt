/*
 * Stores each value as Gson JSON in the network cache under type caption_list, with both subKey
 * and extraKey, expiring five units later (MINUTES gives now plus 300,000 ms), and hands the same
 * value back.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import java.util.concurrent.TimeUnit

internal class CaptionListCacheWriter(
    private val cache: ContentCacheRepository,
    private val key: String,
    private val subKey: String,
    private val extraKey: String,
    private val unit: TimeUnit
) : (Any) -> Any {
    override fun invoke(data: Any): Any {
        cache.database.getNetworkCacheDao().insert(
            NetworkCacheEntity(
                System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(5, unit),
                key,
                "caption_list",
                subKey,
                extraKey,
                cache.gson.toJson(data)
            )
        )
        return data
    }
}
