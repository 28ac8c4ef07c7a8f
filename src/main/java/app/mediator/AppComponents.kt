package app.mediator

import analytics2.AnalyticsDispatcher
import analytics2.AttributionStore
import app.api.ApiInterfaceManager
import app.base.CoreApplication
import app.cache.db.NetworkCacheStore
import app.image.ImageLoader
import app.intent.UrlLauncher
import app.logging.AppLogger
import app.mediacache.MediaCache
import app.prefetch.SearchHistorySyncer
import app.prefs.CacheStore
import app.prefs.WatchCountPrefs
import auth.AuthManager
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.module.notification.CoreOneSignalCenter

/**
 * Holds the app-wide services given at construction, each exposed as a read-only property.
 * coreApplication is only a constructor parameter and is not kept as a property.
 */
class AppComponents(
    coreApplication: CoreApplication,
    val repository: UrlLauncher,
    val sessionStore: AnalyticsDispatcher,
    val logger: AttributionStore,
    val networkClient: ApiInterfaceManager,
    val authApi: AuthManager,
    val constant: CoreConstant,
    val database: CoreDatabase,
    val cacheStore: MediaCache,
    val remoteConfig: NetworkCacheStore,
    val oneSignalCenter: CoreOneSignalCenter,
    val pushService: SearchHistorySyncer,
    val watchCountPrefs: WatchCountPrefs,
    val syncManager: ImageLoader,
    val analytics: CacheStore,
    val permissions: AppLogger
)
