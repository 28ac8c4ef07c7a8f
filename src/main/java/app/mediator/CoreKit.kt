package app.mediator

import analytics2.AnalyticsDispatcher
import analytics.AnalyticsEventTracker
import analytics2.AttributionStore
import android.content.Context
import app.base.CoreApplication
import app.cache.ContentCacheRepository
import app.cache.db.NetworkCacheStore
import app.image.ImageLoader
import app.intent.UrlLauncher
import core.viewmodel.BaseViewModelFactory
import app.mediacache.MediaCache
import app.api.ApiInterfaceManager
import app.prefetch.SearchHistorySyncer
import app.prefs.CacheStore
import app.prefs.WatchCountPrefs
import app.toast.ToastCenter
import auth.AuthManager
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.module.notification.CoreOneSignalCenter

/**
 * The core kit: the app-wide services of AppComponents, one property each, and the
 * app's own kits (navigator, analytics, settings, profile), handed out untyped for callers to cast.
 * The application creates it once with init before any screen starts.
 */
class CoreKit private constructor(
    val application: CoreApplication,
    private val components: AppComponents,
    private val activityKit: Any
) {
    val context: Context get() = application

    val analyticsEventTracker: AnalyticsEventTracker get() = components.analyticsDispatcher as AnalyticsEventTracker
    val attributionStore: AttributionStore get() = components.attributionStore
    val coreApiInterfaceManager: ApiInterfaceManager get() = components.apiInterfaceManager
    val authManager: AuthManager get() = components.authManager
    val constant: CoreConstant get() = components.constant
    val database: CoreDatabase get() = components.database
    val mediaCache: MediaCache get() = components.mediaCache
    val networkCacheStore: NetworkCacheStore get() = components.networkCacheStore
    val oneSignalCenter: CoreOneSignalCenter get() = components.oneSignalCenter
    val searchHistorySyncer: SearchHistorySyncer get() = components.searchHistorySyncer
    val watchCountPrefs: WatchCountPrefs get() = components.watchCountPrefs
    val imageLoader: ImageLoader get() = components.imageLoader
    val cacheStore: CacheStore get() = components.cacheStore
    val viewModelFactory: BaseViewModelFactory get() = components.viewModelFactory
    val urlLauncher: UrlLauncher get() = components.urlLauncher
    val navigator: Any get() = activityKit
    val toastCenter: ToastCenter = ToastCenter()
    val configuration: android.content.res.Configuration get() = application.resources.configuration

    /** The signed-in user's store, as the push handler names it. */
    fun sessionManager(): app.settings.UserInfo = cacheStore as app.settings.UserInfo
    /** A forced sign-out (a push) tells the open screens: this app closes them on ScreenStateEvent(false). */
    val logoutEnabled: Boolean get() = true

    /** Empties the media cache; a push can ask for it. */
    fun clearAll() {
        java.io.File(mediaCache.getMediaCacheDir()).listFiles()?.forEach { it.deleteRecursively() }
    }
    fun getAnalyticsKit(): Any = components.analyticsDispatcher
    fun getConfigKit(): Any = components.watchCountPrefs
    /** The app's settings, where the ad rows read whether they may show. */
    fun getSharedPrefsHolder(): app.settings.AppPreferences = getConfigKit() as app.settings.AppPreferences
    fun getProfileKit(): Any = components.cacheStore

    /** Token problems the API reports; the app reacts through tokenErrorCallback. */
    enum class AuthError { TokenNotFound, InvalidAccessToken }

    object CoreKitAccessor {
        fun get(): CoreKit = requireInstance()
    }

    companion object {
        @get:JvmName("instanceOrNull")
        var instance: CoreKit? = null
            private set

        var tokenErrorCallback: ((AuthError) -> Unit)? = null

        fun getInstance(): CoreKit? = instance

        /**
         * Installs the kit when the app's Application is created but has not run onCreate yet. A new
         * Application (a host such as Robolectric makes one per test in one process) drops the kit of the one before.
         */
        var installer: (() -> Unit)? = null
            set(value) { field = value; instance = null }

        fun requireInstance(): CoreKit =
            instance ?: installer?.invoke().let { instance } ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")

        fun context(): Context = requireInstance().context

        /**
         * Builds the services around the app's own objects and installs the kit. The user info,
         * the settings, the analytics objects, the view-model factory and the navigator are the
         * app's; the rest are created here.
         */
        fun init(
            application: CoreApplication,
            constant: CoreConstant,
            userInfo: CacheStore,
            preferences: WatchCountPrefs,
            database: CoreDatabase,
            apiInterfaceManager: ApiInterfaceManager,
            attributionStore: AttributionStore,
            analyticsDispatcher: AnalyticsDispatcher,
            viewModelFactory: BaseViewModelFactory,
            navigator: Any
        ): CoreKit {
            val dispatcher = analyticsDispatcher
            val authManager = AuthManager(application, constant, userInfo, apiInterfaceManager)
            val components = AppComponents(
                application,
                UrlLauncher,
                dispatcher,
                attributionStore,
                apiInterfaceManager,
                authManager,
                constant,
                database,
                MediaCache(application),
                ContentCacheRepository(application),
                CoreOneSignalCenter(application, userInfo, dispatcher, constant),
                SearchHistorySyncer(application, userInfo),
                preferences,
                ImageLoader(application),
                userInfo,
                viewModelFactory
            )
            val kit = CoreKit(application, components, navigator)
            instance = kit
            return kit
        }
    }
}
