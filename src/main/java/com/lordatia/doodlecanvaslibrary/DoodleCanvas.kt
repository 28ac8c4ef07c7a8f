package com.lordatia.doodlecanvaslibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A surface to write on with a finger: each stroke is kept as a PathPojo and drawn again on every
 * frame.
 */
class DoodleCanvas(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @JvmField val paths = arrayListOf<PathPojo>()
    private var strokeColor = Color.BLACK

    // The strokes last cleared from the surface; the ones on it are in paths.
    @JvmField val clearedPaths = arrayListOf<PathPojo>()

    fun setStrokeColor(color: Int) { strokeColor = color }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> paths.add(PathPojo().also {
                it.color = strokeColor
                it.path.moveTo(event.x, event.y)
            })
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> paths.lastOrNull()?.path?.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (p in paths) {
            paint.color = p.color
            paint.strokeWidth = p.strokeWidth
            canvas.drawPath(p.path, paint)
        }
    }
}
