/*
 * Checks three parts of the analytics layer under Robolectric. A dispatcher passes one labelled
 * event to each of its trackers except the one in the firebase slot. A session tracker keeps
 * events in a database pool while offline, then sends them in one batch and empties the pool once
 * online. A session-property payload keeps each inner map's own entries. The offline test depends
 * on the database and on the connectivity shadow, so it clears the pool and sets the network
 * itself before it logs anything.
 */
package org.garratra.midalia

import analytics.AnalyticsEventTracker
import analytics2.AnalyticsDispatcher
import analytics2.AttributionStore
import analytics2.BundleEventLogger
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import app.analytics2.SessionPropertyMapPayload
import app.base.CoreApplication
import app.mediator.CoreKit
import app.network.error.ApiError
import app.prefs.CacheStore
import backend.Backend
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        /**
         * Starts the backend once before the class's tests and stops it after them. While it runs,
         * the app's base-URL system property points at it, so the batches the tracker uploads land
         * in `backend.store`.
         */
        @ClassRule @JvmField val server = AppBackend()
    }

    /**
     * `backend` is lateinit inside the rule, so this getter only works once the rule's before()
     * has run, which means inside a test.
     */
    private val backend get() = server.backend

    /** A tracker that only keeps the labelled events it is handed. */
    private class Recorder : BundleEventLogger {
        /**
         * Each call adds one seven-element list in argument order, keeping its nulls. Comparing
         * against a list of lists therefore checks both the labels and that the event arrived
         * exactly once.
         */
        val events = ArrayList<List<String?>>()
        override fun logLabeledEvent(label1: String?, label2: String?, label3: String?, label4: String?, label5: String?, label6: String?, label7: String?) {
            events.add(listOf(label1, label2, label3, label4, label5, label6, label7))
        }
        /**
         * The other callbacks discard their input: this recorder only counts labelled events.
         */
        override fun logBundleEvent(bundle: Bundle, name: String) {}
        override fun setUserProperties() {}
        override fun logCompleteRegistration(referrer: String, duration: Float) {}
        override fun logInstall(referrer: String?) {}
        override fun startSession() {}
        override fun setUserId(userId: Int) {}
        override fun setUserTraits(profile: ApiError) {}
        override fun setReferrer(referrer: String) {}
        override fun logScreenView(activity: Activity?, screenName: String?) {}
        override fun setFbToken(fbToken: String) {}
        override fun clearUser() {}
        override fun setPushToken(deviceToken: String?) {}
        override fun syncContentLanguage() {}
        override fun flushEvents() {}
    }

    @Test
    fun dispatcherHandsEachEventOnceToEveryTrackerButFirebase() {
        val app = RuntimeEnvironment.getApplication() as CoreApplication
        // The five recorders fill every tracker slot but one. The constructor position given to
        // `firebase` (between others[3] and others[4]) is the slot that must receive nothing.
        val others = List(5) { Recorder() }
        val firebase = Recorder()
        val dispatcher = AnalyticsDispatcher(app, CacheStore(app), AttributionStore(app), others[0], others[1], others[2], others[3], firebase, others[4])

        dispatcher.logEvent("screen_home", "click_video", "Title", null, null, null, null)

        // Each recorder must hold exactly one entry. A second delivery to the same tracker would
        // make its list two long and fail the comparison.
        others.forEach { assertEquals(listOf(listOf("screen_home", "click_video", "Title", null, null, null, null)), it.events) }
        assertEquals(0, firebase.events.size)
    }

    /**
     * Offline here does not mean there is no network. It means the active network's capabilities
     * have no transport at all, while online adds the Wi-Fi transport.
     */
    private fun online(on: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun poolSize() = CoreDatabase.openRealm().where(CoreMidaLiaAnalyticExtraInfoEntity::class.java).findAll().size

    /**
     * Polls every 20 ms for up to 5 s, then asserts the condition once more. A condition that
     * never held fails, and one that turned true at the deadline still passes.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun eventsWaitOfflineThenGoUpInOneBatchAndLeaveThePool() {
        // The cast throws ClassCastException if the kit holds a tracker of any other type.
        val tracker = (CoreKit.requireInstance().analyticsEventTracker as AnalyticsEventTracker).sessionTracker2
        online(false)
        // Empties the pool so the counts below start from zero, whatever earlier tests logged.
        CoreDatabase.openRealm().executeTransaction { it.where(CoreMidaLiaAnalyticExtraInfoEntity::class.java).findAll().deleteAllFromRealm() }

        tracker.logScreenView(null, "landing")
        tracker.logInstall(null)
        // Both events logged while offline sit in the pool, and nothing has reached the backend
        // yet.
        assertEquals(2, poolSize())
        assertEquals(0, backend.store.analyticsBatches.size)

        online(true)
        // The first event logged while online sends the pooled ones with it. The upload completes
        // asynchronously, so the test polls for it below.
        tracker.logScreenView(null, "main")

        waitFor { backend.store.analyticsBatches.isNotEmpty() && poolSize() == 0 }
        // single() requires exactly one batch; each item in it is a JSON object with an
        // "eventType" string.
        val sent = backend.store.analyticsBatches.single().map { it.get("eventType").asString }
        // takeLast(3) allows earlier items in the batch, but the last three must keep their
        // logging order. Each is expected in the form "<prefix>:screen:landing".
        assertEquals(listOf("screen:landing", "install", "screen:main").map { "${tracker.prefix}:$it" }, sent.takeLast(3))
    }

    @Test
    fun sessionPropertiesKeepEachOfTheirOwnValues() {
        // Builds one map with two entries ("a") and one empty map ("b"). The assertions fail if
        // entries are merged across keys or the maps share storage.
        val json = SessionPropertyMapPayload(hashMapOf("a" to hashMapOf("x" to 1, "y" to 2), "b" to hashMapOf<String, Int>())).toJson()
        val properties = json.getJSONObject("fl.session.property")
        assertEquals(2, properties.getJSONObject("a").length())
        assertEquals(0, properties.getJSONObject("b").length())
    }
}
