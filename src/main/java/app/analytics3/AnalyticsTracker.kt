/*
 * Turns app lifecycle, login, screen, install, registration, API-error and token hooks into
 * analytics records and queues each one for upload. Each recording hook builds a record with
 * buildEvent, which stamps a random id, user and device identity, client time and the stored UTM
 * and vt attribution values; the hook then fills up to four type/value slot pairs. saveAndUpload
 * writes the record as JSON into the Realm database, then asks the shared AnalyticsUploader to
 * send the events still waiting. setUserProperties must run before any event is saved, and
 * startSession should run before flushEvents so the stay duration has a start time.
 */
package app.analytics3

import analytics2.AttributionStore
import android.app.Activity
import app.base.CoreApplication
import app.base.CoreProvider
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData
import app.network.error.ApiError
import app.prefs.CacheStore
import app.bridge.ResultCallbackAdapter
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.TimestampUtils
import java.util.UUID

open class AnalyticsTracker(
    val application: CoreApplication,
    val constant: CoreConstant,
    val userInfo: CacheStore,
    val preferenceStore: AttributionStore,
    val uploader: AnalyticsUploader
) : analytics2.AnalyticsTracker {

    /**
     * Maps the brand ordinal to the event-type prefix. For example, ordinal 1 gives "hero", so a
     * screen event becomes "hero:screen:Home". An ordinal above 3 throws while the tracker is
     * being constructed.
     */
    val prefix = when (application.brand.ordinal) {
        0 -> "pro"
        1 -> "hero"
        2 -> "dict"
        3 -> "vclass"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Should call before [saveAndUpload]
     */
    private lateinit var midaLiaAnalyticsLocalDataSource: AnalyticsLocalDataSource

    override fun startSession() {
        val startTime = System.currentTimeMillis()
        // commit() writes synchronously, so the start time is stored before this method returns.
        preferenceStore.preferences.edit()
            .putLong(AttributionStore.APP_START_TIME_KEY, startTime)
            .commit()

    }

    override fun flushEvents() {
        val exitTime = System.currentTimeMillis()
        // Defaults to 0 when startSession never stored a time, and the duration then equals the
        // whole epoch time in seconds.
        val startTime =
            preferenceStore.preferences.getLong(AttributionStore.APP_START_TIME_KEY, 0L)
        // Integer division truncates to whole seconds: 125,400 ms gives 125.
        val stayTime = ((exitTime - startTime) / 1000L)

        DeviceInfo.trace(this)
        val data = buildEvent(eventType = "$prefix:stay")
        data.object1Type = "duration"
        data.object2Type = "startTime"
        data.object1Value = "$stayTime"
        // Slot 1 carries the duration in seconds, and slot 2 carries the stored start time as
        // formatted by TimestampUtils.
        data.object2Value = TimestampUtils.formatTimestamp(
            preferenceStore.preferences
                .getLong(AttributionStore.APP_START_TIME_KEY, 0L)
        )
        saveAndUpload(analyticsEventData = data)
    }

    /**
     * The event type is built from the stored login method: "google" gives "pro:login:google",
     * while null or empty gives "pro:login".
     */
    override fun setUserId(userId: Int) {
        DeviceInfo.trace(this)
        val userKey = userInfo.loginMethod()
        val suffix = if (!userKey.isNullOrEmpty()) ":$userKey" else ""
        val data = buildEvent(eventType = "$prefix:login$suffix")
        saveAndUpload(analyticsEventData = data)
    }

    /**
     * Records one apiError event whose four slots hold the endpoint, request body, error code and
     * error title taken from apiError.info.
     */
    override fun setUserTraits(apiError: ApiError) {
        if (apiError == null) return
        DeviceInfo.trace(this)
        val data = buildEvent(eventType = "$prefix:apiError")
        data.object1Type = "endPoint"
        data.object2Type = "parameters"
        data.object3Type = "errorCode"
        data.object4Type = "errorMessage"

        val errorInfo = apiError.info
        data.object1Value = errorInfo.url
        data.object2Value = errorInfo.body
        data.object3Value = errorInfo.code
        data.object4Value = errorInfo.title

        data.slackTo = "TRUE"
        saveAndUpload(analyticsEventData = data)
    }

    override fun setReferrer(referrer: String) {}

    override fun logScreenView(activity: Activity?, screenName: String?) {
        DeviceInfo.trace(this)

        // The string template renders a null screenName as "null", giving for example
        // "pro:screen:null".
        val data = buildEvent("$prefix:screen:$screenName")
        saveAndUpload(analyticsEventData = data)
    }

    override fun logInstall(attribution: String?) {
        DeviceInfo.trace(this)
        val data = buildEvent("$prefix:install")
        saveAndUpload(analyticsEventData = data)
    }

    override fun logLabeledEvent(
        lessonId: String?,
        label: String?,
        labelType: String?,
        additionalData: String?,
        additionalDataType: String?,
        lang: String?,
        logType: String?,
    ) {
    }

    override fun logCompleteRegistration(registrationInfo: String, price: Float) {
        DeviceInfo.trace(this)
        val data = buildEvent(eventType = "$prefix:register")
        saveAndUpload(analyticsEventData = data)
    }

    /**
     * Recorded as a bugReport event in which slot 3 only says whether the Facebook token is empty
     * or present, so the token text itself is not put into the record.
     */
    override fun setFbToken(fbToken: String) {
        DeviceInfo.trace(this)
        val data = buildEvent("$prefix:bugReport")
        data.object1Type = "bugFrom"
        data.object2Type = "bugType"
        data.object3Type = "token"
        data.object1Value = "login"
        data.object2Value = "facebook"
        data.object3Value = if (fbToken.isEmpty()) "empty" else "present"
        data.slackTo = "TRUE"
        saveAndUpload(analyticsEventData = data)
    }

    /**
     * Unlike setFbToken, slot 3 holds the push token value itself, or null when none is given.
     */
    override fun setPushToken(pushToken: String?) {
        DeviceInfo.trace(this)
        val data = buildEvent("$prefix:bugReport")
        data.object1Type = "bugFrom"
        data.object2Type = "bugType"
        data.object3Type = "token"
        data.object1Value = "login"
        data.object2Value = "google"
        data.object3Value = pushToken
        data.slackTo = "TRUE"
        saveAndUpload(analyticsEventData = data)
    }

    /**
     * Each call replaces the data source with a fresh AnalyticsLocalDataSource; saveAndUpload only
     * checks that one has been assigned.
     */
    override fun setUserProperties() {
        midaLiaAnalyticsLocalDataSource = AnalyticsLocalDataSource()
    }
    override fun clearUser() {}

    override fun syncContentLanguage() {}

    /**
     * Every call draws a fresh UUID as insertId, so each record gets a distinct id. That id later
     * serves as the database entity id and as the key the uploader deletes on success.
     */
    fun buildEvent(eventType: String): CoreMidaLiaAnalyticsEventData {
        val insertId = UUID.randomUUID().toString()
        val trackId = userInfo.userId.toString()
        // Same brand order as the prefix: pro, hero, dict, vclass
        val distinctIdPrefix = when (application.brand.ordinal) {
            0 -> constant.vf574ca0a19c064a0(constant.context)
            1 -> constant.vb184f35672e42d62(constant.context)
            2 -> constant.ve81d460fc564996f(constant.context)
            // Brand 3 has an empty middle part, so with device "abc" and user 42 its distinct id
            // reads "abc@@42".
            3 -> ""
            else -> throw NoWhenBranchMatchedException()
        }

        val deviceId = DeviceInfo.androidId
        // Joins the device id, the brand-specific part and the user id with "@": device "abc",
        // part "x" and user 42 give "abc@x@42".
        val distinctId =
            "$deviceId@$distinctIdPrefix@${userInfo.userId}"
        val osName = "Android"
        val device = userInfo.deviceModel()
        val model = userInfo.deviceModel()
        val currentTime = TimestampUtils.getCurrentTimestamp()

        // Each UTM and vt value and its AT companion is copied from the attribution preferences as
        // stored, and is null when the key is absent.
        return CoreMidaLiaAnalyticsEventData(
            insertId = insertId,
            eventType = eventType,
            trackId = trackId,
            distinctId = distinctId,
            deviceId = deviceId,
            osName = osName,
            device = device,
            model = model,
            clientTime = currentTime,
            utmSource = preferenceStore.preferences
                .getString(AttributionStore.UTM_SOURCE_KEY, null),
            utmSourceAt = preferenceStore.preferences
                .getString(AttributionStore.UTM_SOURCE_AT_KEY, null),
            utmMedium = preferenceStore.preferences
                .getString(AttributionStore.UTM_MEDIUM_KEY, null),
            utmMediumAt = preferenceStore.preferences
                .getString(AttributionStore.UTM_MEDIUM_AT_KEY, null),
            utmCampaign = preferenceStore.preferences
                .getString(AttributionStore.UTM_CAMPAIGN_KEY, null),
            utmCampaignAt = preferenceStore.preferences
                .getString(AttributionStore.UTM_CAMPAIGN_AT_KEY, null),
            utmTerm = preferenceStore.preferences
                .getString(AttributionStore.UTM_TERM_KEY, null),
            utmTermAt = preferenceStore.preferences
                .getString(AttributionStore.UTM_TERM_AT_KEY, null),
            utmContent = preferenceStore.preferences
                .getString(AttributionStore.UTM_CONTENT_KEY, null),
            utmContentAt = preferenceStore.preferences
                .getString(AttributionStore.UTM_CONTENT_AT_KEY, null),
            vtEvent = preferenceStore.preferences
                .getString(AttributionStore.VT_EVENT_KEY, null),
            vtEventAt = preferenceStore.preferences
                .getString(AttributionStore.VT_EVENT_AT_KEY, null),
            appVersion = ContextUtils.getAppVersionName(context = application)
        )
    }

    /**
     * Persists the event before any network work, so the record stays in the database even when
     * the upload is skipped or fails.
     */
    fun saveAndUpload(analyticsEventData: CoreMidaLiaAnalyticsEventData) {
        // Fails until setUserProperties() has run
        midaLiaAnalyticsLocalDataSource

        // Save Data
        val extraInfo = with(DeviceInfo) { analyticsEventData.toJson() }
        // The entity id equals insertId, which is the value the uploader matches when deleting
        // sent records.
        val entity = CoreMidaLiaAnalyticExtraInfoEntity(
            id = analyticsEventData.insertId.toString(),
            jsonObject = extraInfo
        )
        // Every Realm opened in this package is preceded by prepareDatabase and closed right after
        // its one transaction.
        CoreProvider.prepareDatabase()
        val realm = CoreDatabase.openRealm()
        realm.executeTransaction(ResultCallbackAdapter(4, entity))
        realm.close()

        // Upload the events still waiting
        synchronized(uploader) {
            // Calls synchronized on the same uploader run this fetch-and-upload step one at a
            // time. The lock is released when upload returns, while the request itself completes
            // later on the io scheduler. An empty batch makes no request.
            val events = uploader.localDataSource.getWaitingEvents()
            if (events.isNotEmpty()) {
                uploader.upload(events)
            }
        }
    }
}
