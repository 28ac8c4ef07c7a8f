/*
 * Runs one of many deferred actions chosen by kind, each casting target to the type that kind
 * expects. Kinds 0 and 10 update app screens (calendar settings, podcast review buttons), and kind
 * 1 fires a cancel listener under a lock. The last branch retries on VideoProActivity, while kinds
 * 2 to 9 call into classes in the com.google.android.gms ads packages. The secondary constructor
 * builds kind 9 from a task. A kind paired with the wrong target throws ClassCastException.
 */
package app.hero.tab

import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.internal.ads.Sd_2
import com.google.android.gms.internal.ads.T7_2
import com.google.android.gms.internal.ads.jf_2
import com.google.android.gms.internal.ads.u1e8
import com.google.android.gms.internal.ads.u218
import com.google.android.gms.internal.ads.u21a
import com.google.android.gms.internal.ads.u248
import com.google.android.gms.internal.ads.u3a7
import com.google.android.gms.internal.ads.u3da
import com.google.android.gms.internal.ads.u3ec
import com.google.android.gms.internal.ads.u4b3
import com.google.android.gms.internal.ads.u5e7
import com.google.android.gms.internal.ads.u810
import com.google.android.gms.internal.ads.u9af
import com.google.android.gms.internal.ads.ubaf
import com.google.android.gms.internal.ads.uc18
import com.google.android.gms.internal.ads.ue01
import com.google.android.gms.internal.ads.ue99

import android.os.RemoteException

import org.garratra.mvvm.view.hero.course.question.listening.CourseListeningPodcastView
import org.garratra.mvvm.view.videopro.VideoProActivity
import org.garratra.midalia.databinding.ViewCourseListeningPodcastBinding

import tasks.CancelListenerDispatcher
import app.dispatch3.EventTask
import app.ui2.setVisible

class ViewTaskRunnable(private val kind: Int, private val target: Any) : Runnable {
    /**
     * Only the task is kept; count, start and end are ignored and the kind is always 9.
     */
    constructor(task: jf_2, count: Int, start: Long, end: Long) : this(9 , task)
    override fun run() {

        when (kind) {
            0 -> {
                val fragment = target as CalendarTabFragment
                // The check runs when the runnable executes, not when it was posted, so data
                // cleared during the delay skips navigation; hostActivity must be non-null here.
                if (fragment.challengeData != null) {
                    fragment.navigator.openCalendarSetting(fragment.hostActivity!!, fragment.challengeData!!)
                }
            }

            1 -> {
                val dispatcher = target as CancelListenerDispatcher
                // Reading cancelListener and calling onCanceled both happen while holding
                // dispatcher.lock, so code synchronizing on the same lock cannot swap the listener
                // in between.
                synchronized(dispatcher.lock) {
                    val cancelListener = dispatcher.cancelListener
                    if (cancelListener != null) {
                        cancelListener.onCanceled()
                    }
                }
            }

            2 -> {
                val controller = target as u1e8

                val adView = controller.ࡩ
                if (adView != null) {
                    // The ࡪ flag limits this block to one run per controller: the visibility
                    // change and the posted EventTask(3, view) happen on the first run, while ԫ
                    // below runs on every run that finds a view.
                    if (!controller.ࡪ) {
                        val view = adView as u3ec
                        view.ޤ.visibility = 4

                        zzs.zza.post(EventTask(3, view))
                        controller.ࡪ = true
                    }

                    (controller.ࡩ as u3ec).ԫ()
                }
            }

            3 -> {
                val player = target as u5e7
                val callback = player.`߿`
                // With no callback set, the run does nothing.
                if (callback != null) {
                    val view = callback as u3ec
                    view.ԩ("pause")
                    view.Ԩ()
                    view.ࡠ = false
                }
            }

            4 -> {
                u4b3.ࢤ(target as u4b3)
            }

            5 -> {
                val state = (target as u218).ޢ.Ԫ
                // Both steps happen under the state object's monitor, so other code locking the
                // same object sees ࡡ become true only after ՠ has returned.
                synchronized(state) {
                    state.ՠ()
                    state.ࡡ = true
                }
            }

            6 -> {
                val loader = target as u810
                try {
                    val template = loader.ՠ
                    val templateId = template.ԫ()
                    val listeners = loader.ؠ

                    // The template id picks which member of listeners is called: 1 goes through Ϳ,
                    // 2 through Ԩ, 3 through an entry of Ԭ keyed by template.ؠ(), 6 through ԩ, and
                    // 7 through ԫ; any other id logs and returns. Ids 1, 2 and 6 call
                    // loader.ؠ("Google", true) only when their member is non-null, id 3 only when
                    // template.ՠ() is non-null, and id 7 never.
                    if (templateId != 1) {
                        if (templateId != 2) {
                            if (templateId != 3) {
                                if (templateId != 6) {
                                    if (templateId != 7) {
                                        ubaf.zzg("Wrong native template id!")
                                        return
                                    }

                                    listeners.ԫ?.ޘ(loader.ރ.zzb() as u3a7)

                                    return
                                }
                                if (listeners.ԩ != null) {
                                    loader.ؠ("Google", true)
                                    listeners.ԩ.ࢱ(loader.ނ.zzb() as u248)
                                }
                                return
                            }

                            // For id 3 with no entry in Ԭ, the lookup yields null and nothing is
                            // notified.
                            if ((listeners.Ԭ.getOrDefault(template.ؠ(), null) as ue99?) != null) {
                                if (template.ՠ() != null) {
                                    loader.ؠ("Google", true)
                                }
                                (listeners.Ԭ.getOrDefault(template.ؠ(), null) as ue99).ၺ(loader.ބ.zzb() as u21a)
                            }
                            return
                        }
                        if (listeners.Ԩ != null) {
                            loader.ؠ("Google", true)
                            listeners.Ԩ.ૹ(loader.ށ.zzb() as u9af)
                        }
                        return
                    }
                    if (listeners.Ϳ != null) {
                        loader.ؠ("Google", true)
                        listeners.Ϳ.ޤ(loader.ހ.zzb() as ue01)
                    }
                    return
                } catch (ex: RemoteException) {
                    ubaf.zzh("RemoteException when notifyAdLoad is called", ex)
                    return
                }
            }

            7 -> {
                (target as u3da).Ϳ()
            }

            8 -> {
                (target as uc18).ޱ.ԫ.zzn()
            }

            9 -> {
                val task = target as jf_2
                val collector = (task.Ԩ as Sd_2).ޢ.ށ
                collector.ށ(collector.ބ(), 1011, T7_2(15))
            }

            10 -> {
                val view = (target as CourseListeningPodcastView)

                // Exactly one control is shown. A finished review shows btnEndReviewSection;
                // otherwise position 5 of 5 shows clNextCourse and position 3 of 5 shows btnNext.
                // Nothing here hides the other two.
                if (view.isReviewComplete()) {
                    ((view.viewBinding as ViewCourseListeningPodcastBinding).btnEndReviewSection).setVisible(true)
                } else if (view.currentQuestionPosition == view.totalQuestionSize) {
                    ((view.viewBinding as ViewCourseListeningPodcastBinding).clNextCourse).setVisible(true)
                } else {
                    ((view.viewBinding as ViewCourseListeningPodcastBinding).btnNext).setVisible(true)
                }
            }

            else -> {
                (target as VideoProActivity).onRetry()
            }
        }
    }
}
