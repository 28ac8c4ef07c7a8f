/*
 * Application base that installs MultiDex, registers a lifecycle observer for the whole process,
 * and subscribes itself to the bus with the process lifecycle. When the app goes to the
 * background, it flushes the events of six trackers on the CoreKit analytics tracker. When the app
 * comes back, it starts their sessions. A network reconnect reloads caches and then syncs search
 * history. CoreKit.instance must be set before these callbacks run, or they throw.
 */
package app.base

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import app.event.bus.BusSubscriber
import app.event.bus.BusSubscriptions
import app.event.bus.ScreenStateEvent
import app.mediator.CoreKit

abstract class CoreApplication : MultiDexApplication(), BusSubscriber {
    open val brand: Brand = Brand.MIDALIA

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // ProcessLifecycleOwner reports ON_STOP after the last activity stops and ON_RESUME when
        // one resumes, so these calls happen once per app background or foreground, not once per
        // screen.
        lifecycleOwner.lifecycle.addObserver(AppLifecycleObserver(this))
        // The subscription follows the process lifecycle rather than any single screen.
        BusSubscriptions.subscribe(this, lifecycleOwner)
    }

    open fun resumeManagers() {
        (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).analyticsEventTracker.run {
            // Sessions start in this fixed order; an exception from one tracker keeps the ones
            // after it from starting.
            sessionTracker.startSession()
            adjustTracker.startSession()
            amplitudeTracker.startSession()
            firebaseTracker.startSession()
            facebookTracker.startSession()
            appsFlyerTracker.startSession()
        }
    }

    open fun stopManagers() {
        (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).analyticsEventTracker.run {
            // Each tracker flushes its queued events when the app goes to the background, in the
            // same order used to start them.
            sessionTracker.flushEvents()
            adjustTracker.flushEvents()
            amplitudeTracker.flushEvents()
            firebaseTracker.flushEvents()
            facebookTracker.flushEvents()
            appsFlyerTracker.flushEvents()
        }
    }

    override fun onCategorySelectionChanged(captionIds: List<Int>, toggleOpen: Boolean) {

    }

    override fun onCategoryToggled(textIds: List<Int>, selected: Boolean) {

    }

    /**
     * Final and empty, so subclasses cannot react to screen state changes; the same holds for sync
     * and refresh requests below.
     */
    final override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {

    }

    final override fun onNetworkStateChanged(isConnected: Boolean) {
        // With isConnected true, loadCaches runs first and then syncHistory; with false, nothing
        // happens. If loadCaches throws, syncHistory does not run.
        if (isConnected) {
            (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).networkCacheStore.loadCaches()
        }

        if (isConnected) {
            (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).searchHistorySyncer.syncHistory()
        }
    }

    final override fun onSyncRequested() {

    }

    final override fun onRefreshRequested() {

    }

    /**
     * Re-sends the content language to the same six trackers (a language change posts ResumeEvent).
     */
    override fun onPowerStateChanged() {
        (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).analyticsEventTracker.run {
            sessionTracker.syncContentLanguage()
            adjustTracker.syncContentLanguage()
            amplitudeTracker.syncContentLanguage()
            firebaseTracker.syncContentLanguage()
            facebookTracker.syncContentLanguage()
            appsFlyerTracker.syncContentLanguage()
        }
    }
}
