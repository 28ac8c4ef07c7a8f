/*
 * Runs the highlight positioning once, after a layout pass.
 */
package app.highlight

import android.view.ViewTreeObserver

class HighlightLayoutListener constructor(private val highlighter: HighlightPositioner) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregisters first so that positioning happens on one layout pass only, not on every
        // later one.
        highlighter.highlightedView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        highlighter.positionHighlight()
    }
}
