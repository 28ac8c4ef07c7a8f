/*
 * Draws a circular progress ring: a full rim circle, a progress arc laid over it from the top, a
 * centered step-count line and an optional second line below it. onSizeChanged fits a
 * padding-aware square circle into the view, sizes the text and copies colors and widths into the
 * paints, so it must run before onDraw shows the configured look. Setters store a value and
 * invalidate, while setPercentage animates toward its target.
 */
package org.garratra.views.hero

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.progress2.WheelAnimationListener
import org.garratra.midalia.R

class ProgressWheel : View {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private var height: Int = 0
    private var width: Int = 0
    private var textBottom: Float = 0.toFloat()
    private var rimWidth: Float = 24f
    private var stepTextSize: Float = 48f
    private var defTextSize: Float = 24f
    private var marginBtwTexts : Float = 20f

    private var progressColor: Int = Color.GREEN
    private var rimColor: Int = 0xEEEEEEEE.toInt()
    private var stepTextColor: Int = Color.BLACK
    private var defTextColor: Int = Color.BLACK
    private var circleTop: Float = 5f
    private var circleBottom: Float = 5f
    private var circleLeft: Float = 5f
    private var circleRight: Float = 5f

    /**
     * Both rects are rebuilt in onSizeChanged with identical coordinates, so the progress arc lies
     * exactly on the rim.
     */
    private var rimBounds: RectF = RectF()
    private var progressBounds: RectF = RectF()

    private val rimPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()
    private var stepTextPaint: TextPaint = TextPaint()
    private val defTextPaint: TextPaint = TextPaint()

    /**
     * Null hides the step line in onDraw; this default applies when the XML gives no value.
     */
    private var stepCountText: String? = "10,000"
    private var defText: String? = null
    /**
     * Used directly as the arc's sweep in degrees, not scaled from 0–100, so 60 draws a 60° arc.
     */
    internal var percentage: Int = 60


    /**
     * Attributes are read by index from R.styleable.ProgressWheel. Absent values keep the
     * field defaults above.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        //Extract in xml
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel, 0, 0)
        // Strings are read only when present, because getString would otherwise replace the
        // default with null.
        if (a.hasValue(1)) stepCountText = a.getString(1)
        if (a.hasValue(6)) defText = a.getString(6)

        rimWidth = a.getDimension(0, rimWidth)
        progressColor = a.getColor(9, progressColor)

        rimColor = a.getColor(10, rimColor)
        stepTextColor = a.getColor(2, stepTextColor)
        defTextColor = a.getColor(4, defTextColor)

        stepTextSize = a.getDimension(3,
                stepTextSize)
        defTextSize = a.getDimension(5,
                defTextSize)

        percentage = a.getInt(8, percentage)
        marginBtwTexts = a.getDimension(7, marginBtwTexts)

        a.recycle()

        //Init Paint
        stepTextPaint = TextPaint()
        // No size is set here; stepTextPaint gets stepTextSize only in onSizeChanged.
        stepTextPaint.flags = Paint.ANTI_ALIAS_FLAG
        stepTextPaint.textAlign = Paint.Align.LEFT

        invalidate()

    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawArc(rimBounds, 0f, 360f, false, rimPaint)
        // Starts at -90° (12 o'clock) and sweeps clockwise, so percentage 60 ends the arc at 2
        // o'clock.
        canvas.drawArc(progressBounds, -90f, percentage.toFloat(), false, progressPaint)
        // step count
        stepCountText?.let {
            val stepCountDefLenght = stepTextPaint.measureText(it)
            // Centers horizontally by half the measured width; the baseline sits 15 px below
            // center when a second line exists, else half the text size below, e.g. 24 px for size
            // 48.
            canvas.drawText(it, width / 2 - stepCountDefLenght / 2,
                    height / 2 +
                            (if (defText != null) 15f else (stepTextSize / 2)), stepTextPaint)
        }
        // custom text
        defText?.let {
            // The baseline goes below center by the step font's bottom metric plus the margin,
            // placing this line under the step line.
            canvas.drawText(it, width / 2 - defTextPaint.measureText(it) / 2,
                    height / 2 + textBottom + marginBtwTexts, defTextPaint)
        }

    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h

        // radius holds the shorter side; the leftover is split evenly, e.g. 400×300 gives dx 100,
        // adding 50 px to both the left and right insets.
        val radius = Math.min(w, h)
        val dx = width - radius
        val dy = height - radius

        circleTop = paddingTop.toFloat() + (dy / 2)
        circleBottom = paddingBottom.toFloat() + (dy / 2)
        circleLeft = paddingLeft.toFloat() + (dx / 2)
        circleRight = paddingRight.toFloat() + (dx / 2)

        // The stroke is centered on the path, so insetting by rimWidth keeps it inside the square.
        rimBounds = RectF(circleLeft + rimWidth, circleTop + rimWidth,
                width.toFloat() - circleRight - rimWidth, height.toFloat() - circleBottom - rimWidth)

        progressBounds = RectF(circleLeft + rimWidth, circleTop + rimWidth,
                width.toFloat() - circleRight - rimWidth, height.toFloat() - circleBottom - rimWidth)

        stepTextPaint.textSize = stepTextSize
        // textBottom depends on stepTextSize and is valid only after this runs.
        textBottom = stepTextPaint.fontMetrics.bottom

        // measure step count text
        stepTextPaint.measureText(if (stepCountText.isNullOrEmpty()) " " else stepCountText)
        // measure custom text
        defText?.let {
            defTextPaint.textSize = defTextSize
            defTextPaint.fontMetrics.bottom
            defTextPaint.measureText(if (it.isEmpty()) " " else it)
        }

        // Paint colors and widths are applied here, so most field changes reach the paints on the
        // next size change.
        with(progressPaint) {
            color = progressColor
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = rimWidth
            strokeCap = Paint.Cap.ROUND
        }

        with(rimPaint) {
            color = rimColor
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = rimWidth
        }

        with(stepTextPaint) {
            color = stepTextColor
            flags = Paint.ANTI_ALIAS_FLAG
        }

        with(defTextPaint) {
            color = defTextColor
            flags = Paint.ANTI_ALIAS_FLAG
        }

        invalidate()
    }

    fun setDefText(defText: String) {
        this.defText = defText
        // Also sets the text size, so new text draws at defTextSize even before any size change.
        defTextPaint.textSize = defTextSize
        invalidate()
    }

    fun setMarginBtwTexts(marginBtwTexts: Int) = setMarginBtwTexts(marginBtwTexts.toFloat())

    fun setMarginBtwTexts(marginBtwTexts: Float) {
        this.marginBtwTexts = marginBtwTexts
        invalidate()
    }

    fun setPercentage(per: Int) {
        ValueAnimator()
        // The end value reduces to per; the animator runs from the current percentage for 1000 ms
        // and hands each update to WheelAnimationListener with this view.
        val animator = ValueAnimator.ofInt(percentage, percentage + (per - percentage)).setDuration(1 * 1000L)
        animator.addUpdateListener(WheelAnimationListener(this))
        animator.start()
    }

    /**
     * Updates the field and rimPaint, so the next redraw shows the new color.
     */
    fun setRimColor(rimColor: Int) {
        this.rimColor = rimColor
        rimPaint.color = rimColor
        invalidate()
    }

    fun setStepCountText(countText: String) {
        stepCountText = countText
        invalidate()
    }

}
