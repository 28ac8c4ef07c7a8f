/*
 * Draws an image span centred on the text's vertical middle rather than on its baseline, and
 * widens the line metrics so the image fits.
 */
package app.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Image span that can be vertical aligned center
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val dr = drawable
        canvas.save()

        // text height & y of text baseline
        val fontMetricsInt = paint.fontMetricsInt
        // Baseline plus descent is the text bottom, minus half the font height is its centre,
        // minus half the image height is the image top. For y=100, ascent=-20, descent=5 and a
        // 10px image, that gives 100+5-12-5=88.
        val transY = y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - (dr.bounds.bottom - dr.bounds.top) / 2

        canvas.translate(x, transY.toFloat())
        dr.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds

        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            // text height & y of text baseline
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val centerY = fmPaint.ascent + fontHeight / 2

            // The line is stretched to the image height around the same text centre.
            fm.ascent = centerY - (rect.bottom - rect.top) / 2
            fm.top = fm.ascent
            fm.bottom = centerY + (rect.bottom - rect.top) / 2
            fm.descent = fm.bottom
        }

        return rect.right
    }
}
