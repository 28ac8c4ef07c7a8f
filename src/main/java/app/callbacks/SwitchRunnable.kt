/*
 * Runs one of several deferred actions, chosen by kind, against a target cast to the type that
 * kind expects. Kind 0 resets the settings tap counter, kind 1 rewinds caption playback to zero,
 * kind 2 hands the target to a static method of ue9a, kind 3 notifies an ad load listener, and any
 * other kind reloads the course outline.
 */
package app.callbacks

import android.os.RemoteException

import com.google.android.gms.ads.internal.client.zzbs
import com.google.android.gms.internal.ads.u228
import com.google.android.gms.internal.ads.ubaf
import com.google.android.gms.internal.ads.ue9a

import org.garratra.mvvm.view.SettingActivity
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity
import org.garratra.mvvm.view.review.CaptionPlaylistActivity

import wrapper.ServiceKey

class SwitchRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as SettingActivity).tapCount = 0
            }
            1 -> {
                val activity = target as CaptionPlaylistActivity
                activity.setPlaybackPosition(0)
            }
            2 -> {
                ue9a.ԩ(target as ue9a)
            }
            3 -> {
                val loader = target as u228
                val listener = loader.ؠ.Ԫ
                // A missing listener skips the call; a RemoteException is logged and swallowed, so
                // run returns normally.
                if (listener != null) {
                    try {
                        listener.ຓ(loader.ށ.zzb() as zzbs, ServiceKey(loader.ԯ))
                    } catch (ex: RemoteException) {
                        ubaf.zzh("RemoteException when notifyAdLoad is called", ex)
                    }
                }
            }
            else -> {
                (target as CourseOutlineActivity).loadCourseOutline(false)
            }
        }
    }
}
