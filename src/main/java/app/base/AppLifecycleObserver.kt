/*
 * Forwards process lifecycle events to the application: a stop flushes tracker events through
 * stopManagers, and a resume starts tracker sessions through resumeManagers.
 */
package app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleObserver(private val application: CoreApplication) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppGoIntoBackground() {
        application.stopManagers()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppGoIntoForeground() {
        application.resumeManagers()
    }

}
