/*
 * Paints its own speech-bubble background before its children. onDraw fills a rounded box over all
 * but the bottom arrowHeight pixels, adds a triangle whose tip sits at the bottom centre, and only
 * then lets FrameLayout draw the children on top.
 */
package org.garratra.views.bubbleLayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A speech bubble: a rounded box with a small arrow under it, holding its children inside the box.
 */
class BubbleLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val arrowHeight = 8 * density
    private val radius = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()

    init {
        // A ViewGroup skips onDraw unless this is cleared.
        setWillNotDraw(false)
        val pad = (8 * density).toInt()
        // Extra bottom padding keeps children out of the arrow strip: at density 2 each side gets
        // 16 px, and the bottom gets 32.
        setPadding(pad, pad, pad, pad + arrowHeight.toInt())
    }

    fun setBubbleColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val box = RectF(0f, 0f, width.toFloat(), height - arrowHeight)
        path.reset()
        path.addRoundRect(box, radius, radius, Path.Direction.CW)
        val mid = width / 2f
        // The triangle's base spans twice arrowHeight. At density 2 and width 200, it runs from x
        // 84 to 116, with the tip at 100.
        path.moveTo(mid - arrowHeight, box.bottom)
        path.lineTo(mid, height.toFloat())
        path.lineTo(mid + arrowHeight, box.bottom)
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
