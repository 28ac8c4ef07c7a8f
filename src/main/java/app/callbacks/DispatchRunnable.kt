/*
 * Runs one of many actions on a posted thread, chosen by the integer branch given at construction,
 * with each branch casting captured to the type it expects and calling into it. The secondary
 * constructor is the only path that wraps its target in a WeakReference, and it fixes the branch
 * at 5, which is the one branch that unwraps a reference and tolerates a collected target. Branch
 * 0 reloads an InternalWebView, branch 12 reveals a tutorial overlay, and any branch above 12
 * falls to the last case that stops a text player. A mismatched branch and captured object throws
 * ClassCastException when run.
 */
package app.callbacks

import app.player.PendingTask
import app.player.PlayerState
import app.ui2.isNetworkAvailable
import app.ui2.setVisible
import com.google.android.gms.ads.internal.client.zzay
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.internal.ads.d5_2
import com.google.android.gms.internal.ads.u163
import com.google.android.gms.internal.ads.u20c
import com.google.android.gms.internal.ads.u238
import com.google.android.gms.internal.ads.u23f
import com.google.android.gms.internal.ads.u269
import com.google.android.gms.internal.ads.u2af
import com.google.android.gms.internal.ads.u3ec
import com.google.android.gms.internal.ads.u41c
import com.google.android.gms.internal.ads.u50c
import com.google.android.gms.internal.ads.u53e
import com.google.android.gms.internal.ads.u5e7
import com.google.android.gms.internal.ads.ua0a
import com.google.android.gms.internal.ads.ub05
import com.google.android.gms.internal.ads.uc1a
import com.google.android.gms.internal.ads.uc24
import com.google.android.gms.internal.ads.ud91
import java.lang.ref.WeakReference
import org.garratra.mvvm.view.InternalWebView
import org.garratra.mvvm.view.hero.course.question.watch.CourseWatchVideoView
import org.garratra.mvvm.view.tutorial.TutorialActivity

class DispatchRunnable(val branch: Int, val captured: Any) : Runnable {
    /**
     * Branch 5 casts captured to WeakReference, so building branch 5 through the primary
     * constructor with any other object fails at run time.
     */
    constructor(target: ub05) : this(5, WeakReference(target))

    override fun run() {
        when (branch) {
            0 -> {
                // Without a network the page is not loaded and nothing is retried here.
                if (isNetworkAvailable()) {
                    (captured as InternalWebView).apply {
                        viewBinding.webView.loadUrl(domain)
                    }
                }
            }
            1 -> {
                with(captured as PlayerState) {
                    // With no listener set, this branch does nothing.
                    listener?.onReady()
                }
            }
            2 -> {
                (captured as u53e).run {
                    zzc()
                }
            }
            3 -> {
                val pending = (captured as u5e7).`߿`
                // When the field is null the whole branch is skipped.
                if (pending != null) {
                    val host = pending as u3ec
                    val task = host.ޱ
                    // Removing task before posting it again keeps at most one queued copy on that
                    // handler; the 250 ms delay means the PendingTask posted right after normally
                    // runs first.
                    task.ޣ = false
                    with(zzs.zza) {
                        removeCallbacks(task)
                        postDelayed(task, 250L)
                        post(PendingTask(2, host))
                    }
                }
            }
            4 -> {
                (captured as d5_2).zza(uc1a(3))
            }
            5 -> {
                // The target may already have been collected, in which case run does nothing.
                val callback: u23f? = (captured as WeakReference<*>).get() as ub05?
                if (callback != null) {
                    callback.ࢣ(u50c.ޱ)
                }
            }
            6 -> {
                (captured as u20c).run {
                    with(`֏`) {
                        // The lock makes the check and the later Ԫ = true atomic, so the
                        // init_finished entry is added and the list replayed at most once for this
                        // object even if several runnables race.
                        synchronized (this) {
                            if (zzay.zzc().Ϳ(u163.`ྉ`) as Boolean &&
                                !(zzay.zzc().Ϳ(u163.Υ) as Boolean) &&
                                !Ԫ
                            ) {
                                ԫ().run {
                                    // A map tagged with action init_finished is appended before
                                    // the replay, so it is passed on together with the entries
                                    // already queued.
                                    this["action"] = "init_finished"
                                    Ԩ.add(this)
                                }
                                with(Ԩ as ArrayList<Map<*, *>>) {
                                    // Each queued entry is passed on in list order with false as
                                    // the second argument.
                                    forEach { entry ->
                                        Ԭ.Ϳ(entry, false)
                                    }
                                }
                                Ԫ = true
                            }
                        }
                    }
                    // These two steps run outside the lock and on every run, whether or not the
                    // condition above held.
                    ހ.zze()
                    Ԩ = true
                }
            }
            7 -> {
                (captured as u2af).Ϳ()
            }
            8 -> {
                with (captured as u41c) {
                    // The new u269 task is built with 6 and this object and handed to the executor
                    // Ԫ, so it runs wherever and whenever that executor schedules it.
                    u269(6, this).let { task ->
                        Ԫ.execute(task)
                    }
                }
            }
            9 -> {
                (captured as uc24).Ԫ.apply {
                    ԩ.Ԫ(ua0a.Ԫ(6, null, null))
                }
            }
            10 -> {
                (captured as u238).run {
                    ޏ(5)
                }
            }
            11 -> {
                (captured as ud91).run {
                    zzn()
                }
            }
            12 -> {
                with(captured as TutorialActivity) {
                    // Tooltip, ripple and mask become visible together in the same run.
                    viewBinding.clSaveCaptionTooltip.setVisible(true)
                    viewBinding.lvSaveCaptionRipple.setVisible(true)
                    viewBinding.llMask.setVisible(true)
                    viewBinding.animationView.ԭ()
                    viewBinding.lvSaveCaptionRipple.ԭ()

                    viewBinding.tvIconSave.run {
                        // The save icon is enabled and made clickable in the same run that reveals
                        // the overlay.
                        isEnabled = true
                        isClickable = true
                    }
                }
            }
            else -> {
                (captured as CourseWatchVideoView).run {
                    // Branch numbers above 12 all land here.
                    viewBinding.bottomVideoPlayerView.vocabulariesTextPlayer.stop()
                }
            }
        }
    }
}
