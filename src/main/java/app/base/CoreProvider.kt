/*
 * Gives static access to the CoreKit's cache store and database. Each getter reads
 * CoreKit.instance at call time and throws a RuntimeException when it is null, which is all the
 * four database wrappers below check.
 */
package app.base

import app.mediator.CoreKit
import app.prefs.CacheStore
import com.midalia.core.module.database.CoreDatabase

open class CoreProvider {
    companion object {
        fun getCacheStore(): CacheStore {
            val kit = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
            return kit.cacheStore
        }

        fun getDatabase(): CoreDatabase {
            val kit = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
            return kit.database
        }

        /** The database is set up with the core kit: these only require that it is. */
        fun prepareDatabase() { getDatabase() }
        fun ensureInitialized() { getDatabase() }
        fun initialize() { getDatabase() }
        fun prepare() { getDatabase() }
    }
}
