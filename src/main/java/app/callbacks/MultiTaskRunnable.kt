/*
 * Runs one deferred task chosen by the mode given at construction, casting target to the type that
 * mode expects, so a mismatched target throws ClassCastException. The modes range from showing a
 * toast and resetting UI state to polling a video preload, timing out a delegate task, sending
 * logger events and clearing an expired app set ID. By default, the task disconnects a socket
 * client. Mode 3 reposts itself as a new instance through postDelayed until preloading ends, and
 * mode 6 nulls target on its first run so a second run does nothing.
 */
package app.callbacks

import app.packet.DisconnectPacket
import app.socket.IoClient
import app.ui2.ContextUtils
import com.google.android.gms.ads.internal.client.zzay
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.Sd_2
import com.google.android.gms.internal.ads.Xi
import com.google.android.gms.internal.ads.jf_2
import com.google.android.gms.internal.ads.u10a2
import com.google.android.gms.internal.ads.u10a6
import com.google.android.gms.internal.ads.u163
import com.google.android.gms.internal.ads.u187
import com.google.android.gms.internal.ads.u200
import com.google.android.gms.internal.ads.u536
import com.google.android.gms.internal.ads.u564
import com.google.android.gms.internal.ads.u5_2
import com.google.android.gms.internal.ads.u712
import com.google.android.gms.internal.ads.u7e2
import com.google.android.gms.internal.ads.u853
import com.google.android.gms.internal.ads.u8c4
import com.google.android.gms.internal.ads.ubaf
import com.google.android.gms.internal.ads.v5_2
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity
import org.garratra.mvvm.view.videopro.play.VideoProPlayView
import org.garratra.midalia.R
import v4.AppSetIdManager

class MultiTaskRunnable(val mode: Int, target: Any?) : Runnable {

    /**
     * Mutable so mode 6 can drop its reference after one use; the other modes only read it.
     */
    var target: Any? = null

    init {
        this.target = target
    }

    override fun run() {
        when (mode) {
            0 -> {
                ContextUtils.showToastRes(
                    R.string.error_null_result,
                    target as EnglishLevelTestAndPlanSetUpWebActivity,
                    0
                )
            }
            1 -> {
                (target as PronunciationChallengeActivity).reset()
            }
            2 -> {
                (target as u7e2).ԩ(3)
            }
            3 -> {
                val task = target as u10a6
                // The cache key is the prefix cache: followed by the value u536.Ԭ derives from
                // task.ޱ, and every callback posted below receives it.
                val cacheKey = "cache:" + u536.Ԭ(task.ޱ)
                // stage records how far the check got, and the catch block reports it with the
                // exception. A timeout, an external abort and a released player each carry their
                // own label, while any other exception keeps error.
                var stage = "error"
                // true once preloading is over (done, complete or failed); otherwise the check is posted again
                val finished = try {
                    run check@{
                        // The configured value times 1000 is the limit in ms used below; a setting
                        // of 30 gives 30000.
                        val timeoutMs = (zzay.zzc().Ϳ(u163.ބ) as Long) * 1000L
                        val minBufferedMs = (zzay.zzc().Ϳ(u163.ރ) as Int).toLong()
                        val trackBytes = zzay.zzc().Ϳ(u163.ຒ) as Boolean
                        // The checks and the update of task.ࡢ run while holding the task's
                        // monitor. They run in a fixed order: timeout, abort flag, done flag, then
                        // player state. A task that has both timed out and finished therefore
                        // still fails as a timeout.
                        synchronized(task) {
                            if (zzt.zzB().ԩ() - task.ࡡ > timeoutMs) {
                                stage = "downloadTimeout"
                                throw IOException("Timeout reached. Limit: $timeoutMs ms")
                            }
                            if (task.`߾`) {
                                stage = "externalAbort"
                                throw IOException("Abort requested before buffering finished. " )
                            }
                            if (task.`߿`) {
                                return@check true
                            }
                            if (!task.ޥ.ޗ()) {
                                stage = "exoPlayerReleased"
                                throw IOException("ExoPlayer was released during preloading.")
                            }
                            // While the duration is 0 or less nothing is reported, the block
                            // yields false, and the check is posted again.
                            val duration = task.ޥ.ޞ()
                            if (duration > 0) {
                                val bufferedPos = task.ޥ.ޚ()
                                // A progress callback is posted only when the buffered position
                                // changed since the last report, and the new position is stored
                                // after posting, so polls at an unchanged position post nothing.
                                // Byte counts are -1 when byte tracking is off.
                                if (bufferedPos != task.ࡢ) {
                                    val playable = bufferedPos > 0
                                    val bytesBuffered: Long = if (trackBytes) task.ޥ.ކ() else -1
                                    val loadedBytes: Long = if (trackBytes) task.ޥ.ޜ() else -1
                                    val totalBytes: Long = if (trackBytes) task.ޥ.އ() else -1
                                    val hits = u10a2.ޢ.get()
                                    val misses = u10a2.ޣ.get()
                                    val runnable = u187(
                                        task,
                                        task.ޱ,
                                        cacheKey,
                                        bufferedPos,
                                        duration,
                                        bytesBuffered,
                                        loadedBytes,
                                        totalBytes,
                                        playable,
                                        hits,
                                        misses
                                    )
                                    u536.Ԩ.post(runnable)
                                    task.ࡢ = bufferedPos
                                }
                                // Once the buffered position reaches the duration, for example
                                // 60000 of 60000, a completion callback is posted and polling
                                // stops.
                                if (bufferedPos >= duration) {
                                    u536.Ԩ.post(
                                        u712(
                                            task,
                                            task.ޱ,
                                            cacheKey,
                                            duration
                                        )
                                    )
                                    return@check true
                                }
                                // Polling also stops when ޛ() has reached the configured minimum
                                // and something is buffered, but in that case no completion
                                // callback is posted.
                                if (task.ޥ.ޛ() >= minBufferedMs && bufferedPos > 0) {
                                    return@check true
                                }
                            }
                        }
                        false
                    }
                } catch (e: Exception) {
                    ubaf.zzj("Failed to preload url " + task.ޱ + " Exception: " + e.message)
                    zzt.zzo().Ԭ("VideoStreamExoPlayerCache.preload", e)
                    task.Ϳ()
                    val message = u10a6.ބ(stage, e)
                    task.ԯ(task.ޱ, cacheKey, stage, message)
                    true
                }
                // An unfinished check is posted again after the configured delay as a new mode 3
                // runnable; a finished one removes task.ࡠ from zzt.zzy().ޢ.
                if (!finished) {
                    val delayMs = zzay.zzc().Ϳ(u163.ޅ) as Long
                    zzs.zza.postDelayed(MultiTaskRunnable(3, task), delayMs )
                } else {
                    zzt.zzy().ޢ.remove(task.ࡠ)
                }
            }
            4 -> {
                val byBufferedBytes = target as u200
                // ԭ(true) is called only while ޱ is not yet done, and the check and call happen
                // under the target's lock.
                synchronized( byBufferedBytes) {
                    if (!byBufferedBytes.ޱ.isDone()) {
                        byBufferedBytes.ޱ.ԭ(true)
                    }
                }
            }
            5 -> {
                (target as u853).Ϳ()
            }
            6 -> {
                // target is cleared before the delegate is used, so running this instance again
                // finds null and returns. A delegate that is already done is handed to ׯ;
                // otherwise a timeout exception is built and the delegate is cancelled.
                val timeoutTask = target as v5_2?
                if (timeoutTask != null) {
                    val delegate = timeoutTask.ࡠ
                    if (delegate != null) {
                        target = null
                        if (delegate.isDone()) {
                            timeoutTask.ׯ(delegate)
                        } else {
                            try {
                                val timer = timeoutTask.ࡡ
                                timeoutTask.ࡡ = null
                                var message = "Timed out"
                                try {
                                    // getDelay is negative once the scheduled time has passed, so
                                    // its absolute value is how late this run is. More than 10 ms
                                    // is added to the message: running 25 ms late gives Timed out
                                    // (timeout delayed by 25 ms after scheduled time): followed by
                                    // the delegate.
                                    if (timer != null) {
                                        val overDelayMs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS))
                                        if (overDelayMs > 10L) {
                                            message = "$message (timeout delayed by $overDelayMs ms after scheduled time)"
                                        }
                                    }
                                    message = "$message: $delegate"
                                } finally {
                                    timeoutTask.Ԯ(u5_2(message))
                                }
                            } finally {
                                delegate.cancel(true)
                            }
                        }
                    }
                }
            }
            7 -> {
                val listenerTask = target as jf_2
                val eventLogger = (listenerTask.Ԩ as Sd_2).ޢ.ށ
                // Each of modes 7 and 8 passes the logger's ބ() value, a fixed code and a new
                // event object; the two differ only in the code and the event class.
                eventLogger.ށ(eventLogger.ބ(), 1029, u564(10))
            }
            8 -> {
                val bridgeTask = target as Xi
                val eventLogger = (bridgeTask.Ԩ as Sd_2).ޢ.ށ
                eventLogger.ށ(eventLogger.ބ(), 1019, u8c4(14))
            }
            9 -> {
                (target as VideoProPlayView).autoScrollEnabled = true
            }
            10 -> {
                var v =  target as AppSetIdManager
                // A missing timestamp reads as -1, which leaves lastUsedTimeMs at -1 and skips all
                // clearing.
                val lastUsedTime: Long = AppSetIdManager.prefs(v.context).getLong(
                    "app_set_id_last_used_time",
                    -1L
                )
                var lastUsedTimeMs: Long = -1L

                if (lastUsedTime != -1L) {
                    // The cutoff is the stored last-used time plus a fixed offset of 33696000000
                    // ms; once the current time passes it, both the ID and its timestamp are
                    // removed.
                    lastUsedTimeMs = lastUsedTime + 33696000000L
                }

                if (lastUsedTimeMs != -1L &&
                    System.currentTimeMillis() > lastUsedTimeMs
                ) {
                    val context = v.context
                    // Both removals use commit, which writes synchronously and returns false on
                    // failure. The timestamp removal is still attempted if removing the ID failed.
                    // The ID goes through AppSetIdManager.prefs, while the timestamp is removed
                    // from app_set_id_storage directly.
                    if (!AppSetIdManager.prefs(context).edit()
                            .remove("app_set_id").commit()
                    ) {
                        val packageName: String = context.packageName
                        if (packageName.length != 0) {
                            "Failed to clear app set ID generated for App ".plus(packageName)
                        }
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                            .remove("app_set_id_last_used_time").commit()
                    ) {
                        val packageName: String = context.packageName
                        if (packageName.length != 0) {
                            "Failed to clear app set ID last used time for App ".plus(packageName)
                        }
                    }
                }
            }
            else -> {
                // A connected client first sends DisconnectPacket(1), with a FINE log line, and
                // the socket is then closed in every case. If the client still reports connected
                // afterwards, disconnectWith completes the shutdown.
                val  iohandshake = target as IoClient
                if (iohandshake.isConnected) {
                    var log = IoClient.LOGGER
                    if (log.isLoggable(Level.FINE)) {
                        log.fine("performing disconnect (" + iohandshake.sessionId + ")")
                    }
                    iohandshake.sendPacket(DisconnectPacket(1))
                }

                iohandshake.closeSocket()
                if (iohandshake.isConnected) {
                    iohandshake.disconnectWith("io client disconnect")
                }
            }
        }
    }

    /**
     * Drops the Serializable argument and reorders the other two into the primary (mode, target)
     * form.
     */
    constructor(target: Any?, serializable: Serializable?, mode: Int) : this(mode, target)

    /**
     * Builds a mode 6 runnable with no target, which does nothing when run.
     */
    constructor() : this(6, null)
}
