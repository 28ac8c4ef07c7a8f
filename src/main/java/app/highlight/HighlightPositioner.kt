package app.highlight

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows a tooltip (the style's container) beside highlightedView, over the overlay, on top of the
 * activity's content: below the view for a BOTTOM gravity, above it otherwise. reset() takes them
 * away again.
 */
class HighlightPositioner(private val activity: Activity) {

    var style = HighlightStyle()
    var overlay = HighlightOverlay()
    lateinit var highlightedView: View

    private val shown = ArrayList<View>()

    fun reset() {
        shown.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        shown.clear()
    }

    fun position() = positionHighlight()

    fun positionHighlight() {
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val hole = Rect()
        highlightedView.getDrawingRect(hole)
        parent.offsetDescendantRectToMyCoords(highlightedView, hole)
        val overlayView = overlay.createView(activity, hole)
        parent.addView(overlayView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shown.add(overlayView)
        val tooltip = style.container ?: return
        (tooltip.parent as? ViewGroup)?.removeView(tooltip)
        tooltip.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = hole.left.coerceAtMost(maxOf(0, parent.width - tooltip.measuredWidth))
        params.topMargin = hole.top + computeTop(if (style.gravity and Gravity.BOTTOM == Gravity.BOTTOM) 1f else 0f, style.gravity, hole.height(), overlay.offset) -
            if (style.gravity and Gravity.BOTTOM == Gravity.BOTTOM) 0 else tooltip.measuredHeight
        parent.addView(tooltip, params)
        shown.add(tooltip)
    }

    /**
     * The tooltip's top relative to the highlighted view's: anchorRatio of its height (1: its bottom
     * edge), then offset further away from it (down for a BOTTOM gravity, up otherwise).
     */
    fun computeTop(anchorRatio: Float, gravity: Int, height: Int, offset: Int): Int =
        (height * anchorRatio).toInt() + if (gravity and Gravity.BOTTOM == Gravity.BOTTOM) offset else -offset
}
