package org.garratra.application

import analytics.AnalyticsEventTracker
import analytics.AnalyticsTracker
import analytics.AnalyticsTrackerBase
import analytics.ConstantAnalyticsTracker
import analytics.CoreAnalyticsTracker
import analytics.LoggedInAnalyticsTracker
import analytics.VideoAnalyticsTracker
import android.content.Context
import app.activitycenter.Navigator
import app.analytics.StepStartTimeKeys
import app.analytics3.AnalyticsUploader
import app.base.CoreApplication
import app.database.AppDatabase
import app.di.AppComponent
import app.mediator.CoreKit
import app.net.retrofit.ServiceContainer
import app.settings.AppPreferences
import app.settings.UserInfo
import app.viewmodel.AppViewModelFactory
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.gson.Gson
import com.midalia.core.module.network.NetworkModule
import org.garratra.constant.Constant

/**
 * The app: sets up the hidden constants, the user, the settings, the API client and the trackers,
 * and hands them to the core kit before any screen starts.
 */
class MidaLiaApplication : CoreApplication() {

    lateinit var userInfo: UserInfo
        private set
    lateinit var appPreferences: AppPreferences
        private set
    lateinit var constant: Constant
        private set
    lateinit var component: AppComponent
        private set

    val preferences: AppPreferences get() = appPreferences
    @JvmName("appComponentOf") fun appComponent(): AppComponent = component
    fun appModule(): AppComponent = component
    /** The signed-in account (the tester's screens hand on its token). */
    val account: UserInfo get() = userInfo

    /** The Google Analytics trackers of the first version's screens, one of each kind, made once. */
    enum class TrackerName {
        GLOBAL_TRACKER
    }

    private val trackers = HashMap<TrackerName, Tracker>()

    @Synchronized
    fun getTracker(trackerId: TrackerName): Tracker = trackers.getOrPut(trackerId) { GoogleAnalytics.getInstance(this).newTracker("MidaLia") }

    init {
        // A component that asks for the core kit before onCreate (the Robolectric host creates the
        // manifest's receivers then) has it installed on that first demand.
        CoreKit.installer = { installKit() }
    }

    override fun onCreate() {
        installKit()
        // The core kit is installed first: the lifecycle observer the base registers reads it.
        super.onCreate()
    }

    private fun installKit() {
        if (CoreKit.instance != null) return
        current = this
        org.garratra.midalia.VT.attach(this)
        userInfo = UserInfo(this)
        appPreferences = AppPreferences(this)
        constant = Constant(this, userInfo)
        constant.setUp()
        component = AppComponent(ServiceContainer(NetworkModule.createRetrofit(this, Gson())))
        val analyticsParameter = StepStartTimeKeys(this)
        val analytics = AnalyticsEventTracker(
            this, userInfo, analyticsParameter,
            LoggedInAnalyticsTracker(this, userInfo),
            VideoAnalyticsTracker(this, constant, userInfo, analyticsParameter, AnalyticsUploader(this, constant, component)),
            AnalyticsTrackerBase(this),
            ConstantAnalyticsTracker(this, constant, userInfo),
            AnalyticsTracker(this, constant, userInfo),
            CoreAnalyticsTracker(this, constant)
        )
        CoreKit.init(
            this, constant, userInfo, appPreferences, AppDatabase(this), component,
            analyticsParameter, analytics, AppViewModelFactory(), Navigator(this)
        )
        app.deeplink.DeepLinkRoutes.register(this, CoreKit.requireInstance(), CoreKit.requireInstance().navigator as Navigator, component)
    }

    companion object {
        private var current: MidaLiaApplication? = null

        @get:JvmName("instance")
        val instance: MidaLiaApplication
            get() = current ?: throw IllegalStateException("MidaLiaApplication has not been created")

        @JvmStatic
        fun getInstance(): MidaLiaApplication = instance

        @get:JvmName("application")
        val application: MidaLiaApplication get() = instance

        @JvmStatic
        fun getApplication(): MidaLiaApplication = instance

        @JvmStatic
        fun getContext(): Context = instance

        @get:JvmName("applicationComponent")
        val applicationComponent: AppComponent get() = instance.component

        @JvmStatic
        fun getApplicationComponent(): AppComponent = instance.component

        @JvmStatic
        fun getAppComponent(): AppComponent = instance.component

        @JvmStatic
        fun appComponent(): AppComponent = instance.component

        /** When (elapsed-realtime ms) the user last started a lesson. */
        var lastActiveAt = 0L
            private set

        @JvmStatic
        fun markUserActive() {
            lastActiveAt = android.os.SystemClock.elapsedRealtime()
        }

        /** A view model's member injection: it declares no injected members, so nothing is set. */
        @JvmStatic
        fun inject(target: Any) {
        }
    }
}
