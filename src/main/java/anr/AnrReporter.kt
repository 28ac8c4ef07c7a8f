/*
 * Looks for an ActivityManager error entry marked NOT_RESPONDING with this app's uid. For each
 * match it snapshots the main thread's stack as a JSON string and sends it as a log record. It
 * sends only when that stack differs from the last one sent and AnrStore reports the main thread
 * as stalled. lastStackTrace carries state from one call to the next to suppress repeat reports.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.identity.Throttle
import app.log.LogRecord
import app.util.AnrStore
import app.util.FeatureFlags
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {

    /**
     * Compared with each error entry's uid so that entries from other apps are ignored.
     */
    private val uid = Process.myUid()
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * JSON of the most recently sent stack, used to skip sending an identical stack twice.
     */
    private var lastStackTrace = ""

    private val throttle = Throttle(2)

    fun reportMainThreadAnr(appManager: ActivityManager) {

        if (FeatureFlags.isDisabled(AnrReporter::class.java)) {
            return
        }

        try {
            // processesInErrorState may return null, and the safe call turns that case into a
            // no-op.
            appManager.processesInErrorState?.forEach { appProcessErrorState ->
                if (appProcessErrorState.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && appProcessErrorState.uid == uid) {

                    // The stack is read now, at report time, not taken from the error entry.
                    val mainThread = Looper.getMainLooper().thread
                    val elements = mainThread.stackTrace

                    val stacktraceJson = JSONArray().apply {
                        elements.forEach { put(it.toString()) }
                    }.toString()

                    // lastStackTrace changes only when a record is actually sent, so an unsent
                    // stack can still be reported on a later call.
                    if (stacktraceJson != lastStackTrace && AnrStore.isStalled(mainThread)) {
                        lastStackTrace = stacktraceJson
                        LogRecord.create(appProcessErrorState.shortMsg, stacktraceJson).send()
                    }
                }
            }
        } catch (e: Throwable) {
            FeatureFlags.logError(AnrReporter::class.java, e)
        }
    }

}
