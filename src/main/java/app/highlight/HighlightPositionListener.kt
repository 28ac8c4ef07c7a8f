/*
 * After the target view's next layout pass, moves the highlight by setting margins on the given
 * layout params. The left margin comes from the target's x position. The top margin comes from the
 * positioner, using the anchor ratio, the style's gravity, the target's height and the offset.
 */
package app.highlight

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

internal class HighlightPositionListener(val targetView: View,
                                         val offset: Int,
                                         val anchorRatio: Float,
                                         val style: HighlightStyle,
                                         val parent: ViewGroup,
                                         val positioner: HighlightPositioner,
                                         val params: FrameLayout.LayoutParams) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        // Unregisters before reading the target's size, so the margins are set once, from the
        // first completed layout.
        targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // The right and bottom margins are always zero.
        params.setMargins(targetView.x.toInt(),
                          positioner.computeTop(
                              anchorRatio,
                              style.gravity,
                              targetView.height,
                              offset),
                          0,
                          0)

    }
}
