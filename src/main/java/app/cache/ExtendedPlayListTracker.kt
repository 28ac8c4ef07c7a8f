/*
 * Works as a one-argument function whose branch picks the job: 0 and 1 insert the Gson-serialized
 * value into the network cache with different kinds and lifetimes, while 2 opens a web page
 * through the navigator and ignores the value.
 */
package app.cache

import android.content.Context
import app.activitycenter.Navigator
import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/**
 * Branches 0 and 1 write the response to the network cache as JSON and return it;
 * branch 2 opens a web page when an error arrives.
 */
class ExtendedPlayListTracker : Lambda<Any>, (Any) -> Any {
    val branch: Int
    /**
     * Holds a Navigator for branch 2, otherwise the repository used as a NetworkCacheStore; extra
     * is likewise a Context or a TimeUnit.
     */
    val owner: Any
    val extra: Any
    val userId: String
    val itemId: String

    /**
     * Always sets branch 2, so values passed to invoke through this constructor are never cached.
     */
    constructor(navigator: Navigator, context: Context, userId: String, itemId: String) : super(1) {
        this.branch = 2
        this.owner = navigator
        this.extra = context
        this.userId = userId
        this.itemId = itemId
    }

    override fun invoke(data: Any): Any {
        when (branch) {
            0 -> {
                val networkCacheStore = owner as NetworkCacheStore
                // Expiry adds three expiredAtUnit; with DAYS that is 259,200,000 ms.
                networkCacheStore.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(3L, extra as TimeUnit), userId, "extended_play_list", itemId, null, networkCacheStore.gson.toJson(data)))
                return data
            }
            1 -> {
                val networkCacheStore2 = owner as NetworkCacheStore
                // Same steps as branch 0, but six units and the promotions portals kind.
                networkCacheStore2.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(6L, extra as TimeUnit), userId, "promotions_portals", itemId, null, networkCacheStore2.gson.toJson(data)))
                return data
            }
            else -> {
                (owner as Navigator).openWebPage(extra as Context, userId, "", itemId)
                return Unit
            }
        }
    }

    /**
     * Any branch other than 0 or 1 reaches the else case, which casts owner to Navigator.
     */
    constructor(repository: ContentCacheRepository, userId: String, itemId: String, expiredAtUnit: TimeUnit, branch: Int) : super(1) {
        this.branch = branch
        this.owner = repository
        this.userId = userId
        this.itemId = itemId
        this.extra = expiredAtUnit
    }
}
