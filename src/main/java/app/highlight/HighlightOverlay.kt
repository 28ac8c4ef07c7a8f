package app.highlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * The layer under a tooltip: the screen dimmed in backgroundColor with the highlighted view cut
 * out (a circle or its rectangle, offset px larger); with clickThrough the taps reach the screen.
 */
class HighlightOverlay {
    enum class Shape { CIRCLE, RECTANGLE }

    var clickThrough = false
    var dimBackground = true
    var shape = Shape.CIRCLE
    var offset = 0
    var backgroundColor = 0xCC000000.toInt()

    /** The overlay's view over a parent the size of the screen's content; hole is the highlighted view's bounds in it. */
    fun createView(context: Context, hole: Rect): View = object : View(context) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init { setLayerType(LAYER_TYPE_SOFTWARE, null) }

        override fun onDraw(canvas: Canvas) {
            if (!dimBackground) return
            canvas.drawColor(backgroundColor)
            if (shape == Shape.CIRCLE) {
                val radius = maxOf(hole.width(), hole.height()) / 2f + offset
                canvas.drawCircle(hole.exactCenterX(), hole.exactCenterY(), radius, clear)
            } else {
                canvas.drawRect((hole.left - offset).toFloat(), (hole.top - offset).toFloat(), (hole.right + offset).toFloat(), (hole.bottom + offset).toFloat(), clear)
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean = !clickThrough
    }
}
