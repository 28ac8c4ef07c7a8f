/*
 * Gives a view the same outline shape as the blur view's background drawable. It forces the
 * outline fully opaque, so a shadow drawn from it is not faded.
 */
package app.videolist

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import org.garratra.mvvm.view.video.VideoUnlimitedActivity

class ControlOutlineProvider(val activity: VideoUnlimitedActivity) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        activity.viewBinding.blurView.background.getOutline(outline)
        outline.alpha = 1f
    }
}
