/*
 * Outline provider that ignores the view it is handed and copies the outline of the play view's
 * blur background instead, then makes that outline fully opaque.
 */
package app.ui.click

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import org.garratra.mvvm.view.videopro.play.VideoProPlayView

class VideoOutlineProvider(private val playView: VideoProPlayView) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val binding = playView.viewBinding
        val background = binding.blurView.background
        background.getOutline(outline)
        outline.alpha = 1f
    }

}
