/*
 * Holds the app's shared services as one bundle built through the constructor. It has no logic, so
 * each dependency is passed in once and then read through its property.
 */
package app.mediator

import analytics2.AnalyticsDispatcher
import analytics2.AttributionStore
import app.api.ApiInterfaceManager
import app.base.CoreApplication
import app.cache.db.NetworkCacheStore
import app.image.ImageLoader
import app.intent.UrlLauncher
import core.viewmodel.BaseViewModelFactory
import app.mediacache.MediaCache
import app.prefetch.SearchHistorySyncer
import app.prefs.CacheStore
import app.prefs.WatchCountPrefs
import auth.AuthManager
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.module.notification.CoreOneSignalCenter

/**
 * coreApplication has no val, so it is only a constructor parameter and is not kept. The other
 * fifteen parameters are public read-only properties.
 */
class AppComponents(
    coreApplication: CoreApplication,
    val urlLauncher: UrlLauncher,
    val analyticsDispatcher: AnalyticsDispatcher,
    val attributionStore: AttributionStore,
    val apiInterfaceManager: ApiInterfaceManager,
    val authManager: AuthManager,
    val constant: CoreConstant,
    val database: CoreDatabase,
    val mediaCache: MediaCache,
    val networkCacheStore: NetworkCacheStore,
    val oneSignalCenter: CoreOneSignalCenter,
    val searchHistorySyncer: SearchHistorySyncer,
    val watchCountPrefs: WatchCountPrefs,
    val imageLoader: ImageLoader,
    val cacheStore: CacheStore,
    val viewModelFactory: BaseViewModelFactory
)
