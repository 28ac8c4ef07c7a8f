/*
 * Runs one of ten actions chosen by kind and casts data to the type that branch expects, so a kind
 * paired with the wrong data throws ClassCastException at run time. Kind 0 reports a disconnect of
 * the measurement service, and kinds 1 to 7 act on the objects passed in. Kind 8 writes an outcome
 * event, with its notification and in-app message influence, into a cache under that cache's lock.
 * Any other kind shows a level-up dialog's new level with roll animations. The secondary
 * constructor builds a kind 7 task for a jf_2 event.
 */
package app.dispatch3

import android.content.ComponentName
import android.content.ContentValues
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.courseend.ui.LevelUpDialog
import app.executor.ExecutorTask
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.internal.ads.A1_2
import com.google.android.gms.internal.ads.F1_2
import com.google.android.gms.internal.ads.Sd_2
import com.google.android.gms.internal.ads.jf_2
import com.google.android.gms.internal.ads.u105c
import com.google.android.gms.internal.ads.u193
import com.google.android.gms.internal.ads.u1e8
import com.google.android.gms.internal.ads.u3da
import com.google.android.gms.internal.ads.u3ec
import com.google.android.gms.internal.ads.u479
import com.google.android.gms.internal.ads.u4d1
import com.google.android.gms.internal.ads.u5e7
import com.google.android.gms.internal.ads.ua0a
import com.onesignal.u8b9
import com.onesignal.uea8
import java.util.Locale
import org.json.JSONArray
import outcome.body.OutcomeSourceBody
import outcome.influence.InfluenceType
import tasks.ResultHolder

class ActionRunnable(val kind: Int, private val data: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The service is named by its component in the host's context and passed with the
                // client to handleServiceDisconnected.
                val connection = data as MeasurementServiceConnection
                val client = connection.client
                val context = (client.host as MeasurementHost).context
                MeasurementServiceClient.handleServiceDisconnected(
                        client,
                        ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService")
                )
            }
            1 -> {
                val runnable = data as u1e8
                // This block is skipped entirely when ࡩ is null; the same object is cast to u3ec
                // again for the last call.
                runnable.ࡩ?.apply {
                    val dispatcher = this as u3ec
                    dispatcher.ԩ("pause")
                    dispatcher.Ԩ()
                    dispatcher.ࡠ = false
                    (runnable.ࡩ as u3ec).ԭ()
                }
            }

            2 -> {
                val runnable = data as u5e7
                runnable.`߿`?.apply {
                    val dispatcher = this as u3ec
                    // INVISIBLE hides the view but keeps its layout space; then an EventTask of
                    // kind 3 on the same object is posted through zzs.zza.
                    dispatcher.ޤ.visibility = View.INVISIBLE
                    zzs.zza.post(EventTask(3, dispatcher))
                }
            }
            3 -> {
                val runnable = data as u193
                // The spacer is made once, full width and zero height, and then reused. It is
                // added to ޤ only when ޤ is not already its parent, so repeated runs add it once.
                if (runnable.`߾` == null) {
                    runnable.`߾` = with(runnable.ޤ.context) {
                        View(this).also {
                            it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                        }
                    }
                }
                if (runnable.ޤ != runnable.`߾`.parent) runnable.ޤ.addView(runnable.`߾`)
            }
            4 -> {
                val runnable = data as u3da
                // Hands an ExecutorTask of kind 7 wrapping the same object to ԩ.execute.
                runnable.ԩ.execute(ExecutorTask(7, runnable))
            }
            5 -> {
                val runnable = data as u479
                runnable.Ԫ.Ԫ(ua0a.Ԫ(6, null, null))
                return
            }
            6 -> {
                // Each run stores a new A1_2 built on a new F1_2 in the holder.
                val result = A1_2(F1_2())
                (data as ResultHolder).setResult(result)
            }
            7 -> {
                val jfEvent = data as jf_2
                val target = (jfEvent.Ԩ as Sd_2).ޢ.ށ
                target.ށ(target.ބ(), 1012, u4d1(13))
                return
            }
            8 -> {
                // Priority 10 equals Thread.MAX_PRIORITY, and the running thread keeps it after
                // this task ends.
                Thread.currentThread().priority = 10
                val outcomeTask = data as u8b9
                // The event's timestamp is taken from ޣ before the event is read, so the stored
                // row carries it.
                outcomeTask.ޢ.timestamp = outcomeTask.ޣ
                val repository = outcomeTask.ޥ.Ԩ.Ϳ()
                val event = outcomeTask.ޢ
                val cache = repository.cache as u105c
                // Locks the cache object, so the reads and the insert do not interleave with other
                // code locking the same cache.
                synchronized(cache) {
                    // When no source has ids, these defaults apply: empty arrays and UNATTRIBUTED
                    // for both notifications and in-app messages.
                    var notificationIds = JSONArray()
                    var iamIds = JSONArray()
                    var notificationInfluenceType = InfluenceType.UNATTRIBUTED
                    var iamInfluenceType = InfluenceType.UNATTRIBUTED
                    val directBody = event.outcomeSource?.directBody as OutcomeSourceBody?
                    if (directBody != null) {
                        // A null or empty array leaves the default in place; only a non-empty one
                        // sets DIRECT.
                        val directNotificationIds = directBody.notificationIds as JSONArray?
                        if (directNotificationIds != null && directNotificationIds.length() > 0) {
                            notificationInfluenceType = InfluenceType.DIRECT
                            notificationIds = directNotificationIds
                        }
                        val directIamIds = directBody.inAppMessagesIds as JSONArray?
                        if (directIamIds != null && directIamIds.length() > 0) {
                            iamInfluenceType = InfluenceType.DIRECT
                            iamIds = directIamIds
                        }
                    }
                    // Indirect influence overrides direct influence when present
                    val indirectBody = event.outcomeSource?.indirectBody as OutcomeSourceBody?
                    if (indirectBody != null) {
                        // Example: direct notification ids [1] and indirect ids [2] store [2] as
                        // indirect, while an empty indirect array leaves [1] as direct.
                        // Notifications and in-app messages are decided separately, so one can be
                        // direct while the other is indirect.
                        val indirectNotificationIds = indirectBody.notificationIds as JSONArray?
                        if (indirectNotificationIds != null && indirectNotificationIds.length() > 0) {
                            notificationInfluenceType = InfluenceType.INDIRECT
                            notificationIds = indirectNotificationIds
                        }
                        val indirectIamIds = indirectBody.inAppMessagesIds as JSONArray?
                        if (indirectIamIds != null && indirectIamIds.length() > 0) {
                            iamInfluenceType = InfluenceType.INDIRECT
                            iamIds = indirectIamIds
                        }
                    }
                    val values = ContentValues()
                    // Id arrays are stored as JSON text, so an empty array becomes []. Influence
                    // types are lowercased, so INDIRECT is saved as indirect.
                    values.put("notification_ids", notificationIds.toString())
                    values.put("iam_ids", iamIds.toString())
                    values.put("notification_influence_type",
                            notificationInfluenceType.toString().lowercase(Locale.getDefault()))
                    values.put("iam_influence_type",
                            iamInfluenceType.toString().lowercase(Locale.getDefault()))
                    values.put("name", event.name)
                    values.put("weight", event.weight)
                    values.put("timestamp", event.timestamp)
                    (cache.ޣ as uea8).Ԯ("outcome", values)
                }
            }
            else -> {
                // Any kind not matched above lands here; levelUpData!! throws if the dialog has no
                // level-up data.
                val event = data as LevelUpDialog
                val binding = event.binding
                val levelUpData = event.levelUpData!!
                binding.title.setText(levelUpData.newLevel.toString())
                val view = event.binding.title
                val rollIn = view.rollInAnimation
                // Each animation is assigned only if the view does not already hold that same
                // instance, compared by identity.
                if (view.inAnimation !== rollIn) {
                    view.inAnimation = rollIn
                }
                val rollOut = view.rollOutAnimation
                if (view.outAnimation !== rollOut) {
                    view.outAnimation = rollOut
                }
            }
        }
    }

    /**
     * Fixes kind 7 so that run takes the jf_2 branch.
     */
    constructor(event: jf_2, serviceName: String) : this(7, event)
}
