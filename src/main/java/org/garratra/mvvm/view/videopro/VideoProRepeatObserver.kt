/*
 * Watches a Boolean player toggle and, only while the view model's playMode is Play, shows a toast
 * with the toggle's label, " : ", then the on or off string. kind picks which toggle label is
 * used.
 */
package org.garratra.mvvm.view.videopro

import androidx.lifecycle.Observer
import com.midalia.core.extensions.appResources
import com.midalia.core.extensions.showToast
import app.video.VideoSection
import org.garratra.midalia.R

// Shows the new on/off state of a player toggle as a toast while in play mode.
class VideoProRepeatObserver<T>(
    private val kind: Int,
    private val activity: Any
) : Observer<T> {

    override fun onChanged(t: T) {

        when (kind) {
            0 -> {
                // The cast throws for any non-Boolean value, so this observer must be attached to
                // a Boolean source.
                val o = t as Boolean
                (activity as VideoProActivity).updateRepeatMode(VideoSection.Play)
                // updateRepeatMode(Play) has already run above on every change, whatever the mode;
                // only the toast depends on being in Play.
                if (activity.viewModel.playMode.value == VideoSection.Play) {
                    showToast(
                        activity = activity,
                        message = appResources().getString(R.string.activity_video_repeat_sentence) + " : " + if (o) appResources().getString(R.string.activity_video_on) else appResources().getString(R.string.activity_video_off),
                    )
                }
            }

            1 -> {
                val o = t as Boolean
                // Kind 1 changes nothing on the activity; it only shows the caption sync toast.
                if ((activity as VideoProActivity).viewModel.playMode.value == VideoSection.Play) {
                    showToast(
                        activity = activity,
                        message = appResources().getString(R.string.activity_video_sync_caption) + " : " + if (o) appResources().getString(R.string.activity_video_on) else appResources().getString(R.string.activity_video_off),
                    )
                }
            }

            else -> throw NullPointerException()
        }

    }

}
