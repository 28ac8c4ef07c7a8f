package org.garratra.midalia

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Closes (destroys) the screens a test left open when it ends, as leaving the app does. All test
 * classes run in one JVM and the app's event buses are static: an open screen would go on hearing
 * the next tests' events (a profile answer reloads every course tab) and loading while they run.
 */
class OpenScreens : ExternalResource() {
    override fun after() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage).toList()) {
                // What the screen posted to its own views for later (the main screen's tab selection 3 s after it opens)
                // goes with it: background threads move the shared clock, so such a post may fall due only after the test.
                activity.window?.decorView?.handler?.removeCallbacksAndMessages(null)
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
