/*
 * Stores each value it is given as Gson JSON in the network cache under type
 * campaign_announcement, with no extra key, expiring three units later (HOURS gives now plus
 * 10,800,000 ms), and returns the value unchanged.
 */
package app.cache

import app.cache.db.NetworkCacheEntity
import java.util.concurrent.TimeUnit

internal class CampaignAnnouncementCacheWriter(
    private val cache: ContentCacheRepository,
    private val key: String,
    private val subKey: String,
    private val unit: TimeUnit
) : (Any) -> Any {
    override fun invoke(data: Any): Any {
        cache.database.getNetworkCacheDao().insert(
            NetworkCacheEntity(
                System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(3, unit),
                key,
                "campaign_announcement",
                subKey,
                null,
                cache.gson.toJson(data)
            )
        )
        return data
    }
}
