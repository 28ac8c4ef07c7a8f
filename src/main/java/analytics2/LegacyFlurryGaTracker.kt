package analytics2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.analytics2.AdMobMediationBridge
import app.analytics2.AnalyticsCore
import app.analytics2.AnalyticsHub
import app.analytics2.EngineCore
import app.analytics2.InitTask
import app.analytics2.LevelTask
import app.analytics2.LimitTask
import app.analytics2.ModeTask
import app.analytics2.Module
import app.analytics2.TimeoutTask
import app.base.Brand
import app.base.CoreApplication
import app.bridge.ResolverHub
import app.dispatch.AnalyticsDispatcher
import app.network.error.ApiError
import app.prefs.CacheStore
import app.sdk.SdkConfig
import app.util.FeatureUtil
import com.midalia.core.module.constants.CoreConstant
import java.net.URLDecoder

/**
 * Initializes the Flurry SDK and forwards events through AnalyticsDispatcher.
 */
@SuppressLint("MissingPermission")
class LegacyFlurryGaTracker(
    val application: CoreApplication,
    val constant: CoreConstant,
    val userInfo: CacheStore
) : AnalyticsTracker {

    companion object {
        /**
         * "category" is always "new_user_register". The category argument goes under "action" and
         * the action argument under "label", and null ones are omitted. For example, ("x", "y",
         * 12) sends {category=new_user_register, action=x, label=y, value=12}.
         */
        @JvmStatic
        fun logGaEvent(category: String?, action: String?, value: Long) {
            val params = mutableMapOf<String, String>()
            params["category"] = "new_user_register"
            if (category != null) {
                params["action"] = category
            }
            if (action != null) {
                params["label"] = action
            }
            params["value"] = value.toString()

            AnalyticsDispatcher.send("ga_event", params)
        }
    }

    override fun setUserProperties() {
        val apiKey = when (application.brand) {
            Brand.MAIN -> constant.vac0fb7cd774b98d4(constant.context)
            Brand.HERO -> constant.v979d0047fc4740bb(constant.context)
            // DICTIONARY has an empty key, so setUserProperties throws IllegalArgumentException
            // for it whenever dispatching is enabled.
            Brand.DICTIONARY -> ""
            Brand.VCLASS -> constant.vc9f91c789e2ddd06(constant.context)
        }

        val proguardModules = ArrayList<Module>()

        val context: Context = application

        // A disabled dispatcher returns before the key check, so an empty key does not throw in
        // that case.
        if (!AnalyticsDispatcher.isEnabled()) {
            return
        }

        // API key must be specified
        if (TextUtils.isEmpty(apiKey)) {
            throw IllegalArgumentException("API key not specified")
        }

        SdkConfig.applicationContext = context.applicationContext
        ResolverHub.getInstance().primary = apiKey
        val process = EngineCore.taskQueue()
        val initComplete = EngineCore.initialized
        // A second call only logs a message. The flag is set at the very end of the else branch.
        if (initComplete.get()) {
            FeatureUtil.log(
                Log.VERBOSE,
                "Invalid call to Init. Flurry is already initialized"
            )
        } else {
            FeatureUtil.log(Log.VERBOSE, "Initializing Flurry SDK")
            if (initComplete.get()) {
                FeatureUtil.log(
                    Log.VERBOSE,
                    "Overridden call to register. Flurry is already initialized"
                )
            }
            AdMobMediationBridge.getInstance()
            process.submit(InitTask(context, proguardModules))
            val localHandler: AnalyticsHub
            // Creates the shared AnalyticsHub at most once under a class lock, then reads it
            // inside the same lock.
            synchronized(AnalyticsHub::class.java) {
                if (AnalyticsHub.instance == null) {
                    AnalyticsHub.instance = AnalyticsHub()
                }
                localHandler = AnalyticsHub.instance!!
            }
            val analyticsTracker = AnalyticsCore.getInstance()
            // Handlers are wired only when an AnalyticsCore instance already exists.
            if (analyticsTracker != null) {
                analyticsTracker.appStateTracker.setHandler(localHandler.locationHandler)
                analyticsTracker.networkTracker.setHandler(localHandler.networkHandler)
                analyticsTracker.eventDispatcher.setHandler(localHandler.orientationHandler)
                analyticsTracker.localeTracker.setHandler(localHandler.localeHandler)
                analyticsTracker.timeZoneTracker.setHandler(localHandler.sessionHandler)
                analyticsTracker.charBufferHolder.setHandler(localHandler.errorHandler)
                analyticsTracker.sessionManager.setHandler(localHandler.statusHandler)
                analyticsTracker.pushTracker.setHandler(localHandler.pushHandler)
                analyticsTracker.throttleTracker.setHandler(localHandler.sizeFrameHandler)
                analyticsTracker.deviceInfo.setHandler(localHandler.userHandler)
                analyticsTracker.timingTracker.setHandler(localHandler.eventsHandler)
                analyticsTracker.reportTracker.setHandler(localHandler.reportHandler)
                analyticsTracker.screenTracker.setHandler(localHandler.previousReportHandler)
                analyticsTracker.idProvider.setHandler(localHandler.originHandler)
                analyticsTracker.scheduler.setHandler(localHandler.demoHandler)
            }
            val resolver = ResolverHub.getInstance()
            // An empty secondary key falls back to the primary API key.
            if (TextUtils.isEmpty(resolver.secondary as String?)) {
                resolver.secondary = resolver.primary as String?
            }
            AnalyticsCore.getInstance().throttleTracker.start()
            AnalyticsCore.getInstance().charBufferHolder.enabled = false
            FeatureUtil.logEnabled = true
            FeatureUtil.logLevel = Log.VERBOSE
            process.submit(TimeoutTask(10000L))
            process.submit(LimitTask(1))
            process.submit(LevelTask(1))
            process.submit(ModeTask(1))
            // The flag is set only after every initialization task has been submitted.
            initComplete.set(true)
        }
    }

    override fun logLabeledEvent(
        label1: String?,
        label2: String?,
        label3: String?,
        label4: String?,
        label5: String?,
        label6: String?,
        label7: String?
    ) {
        // Null labels are omitted from the map.
        val params = mutableMapOf<String, String>()
        label1?.let {
            params["label1"] = label1
        }
        label2?.let {
            params["label2"] = label2
        }
        label3?.let {
            params["label3"] = label3
        }
        label4?.let {
            params["label4"] = label4
        }
        label5?.let {
            params["label5"] = label5
        }
        label6?.let {
            params["label6"] = label6
        }
        label7?.let {
            params["label7"] = label7
        }
        AnalyticsDispatcher.send("analytics_event", params)
    }

    override fun logCompleteRegistration(referrer: String, duration: Float) {
        try {
            // The decoded referrer is used as the campaign. On any exception in this block, both
            // events are sent with the undecoded referrer instead.
            val campaign = URLDecoder.decode(referrer, "UTF-8")
            // Duration is truncated to Long here, so 3.9f becomes 3. The labeled event below keeps
            // "3.9" as text.
            logGaEvent(campaign, userInfo.source, duration.toLong())
            AnalyticsTracker.Defaults.logWithDefaults(
                this,
                "new_user_register",
                campaign,
                userInfo.source,
                duration.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            logGaEvent(referrer, userInfo.source, duration.toLong())
            AnalyticsTracker.Defaults.logWithDefaults(
                this,
                "new_user_register",
                referrer,
                userInfo.source,
                duration.toString()
            )
        }
    }

    override fun logInstall(referrer: String?) {}


    override fun startSession() {
        // do nothing
    }

    override fun setUserId(userId: Int) {
        AnalyticsDispatcher.setUserId(userId.toString())
    }

    override fun setUserTraits(profile: ApiError) {
        // do nothing
    }

    override fun setReferrer(referrer: String) {
        // do nothing
    }

    override fun logScreenView(activity: Activity?, screenName: String?) {
        // do nothing
    }

    override fun setFbToken(fbToken: String) {
        // do nothing
    }

    override fun clearUserId() {
        // Clearing sends an empty string, not null.
        AnalyticsDispatcher.setUserId("")
    }

    override fun setPushToken(deviceToken: String?) {
        // do nothing
    }

    override fun syncContentLanguage() {
        // do nothing
    }

    override fun flushEvents() {
        // do nothing
    }
}
