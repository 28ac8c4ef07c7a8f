/*
 * Draws a circular gauge: a thick background track spanning arcAngle degrees with its gap at the
 * bottom, a thinner gradient-colored progress arc inside it, a filled segment on glowRect, and in
 * the centre either progress divided by ten as text or a bitmap from a drawable resource. Starting
 * values come from styled attributes in the init block. Setters then call the overridden
 * invalidate, which rebuilds every Paint through initPaints before the redraw. setScore picks
 * colors and an optional drawable from a score band, while progress and max drive the sweep and
 * the number shown. onMeasure fixes glowRect and arcOffset, and onDraw reapplies colors, shader
 * and stroke widths on every pass.
 */
package org.garratra.mvvm.view.record

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui2.ContextUtils

import org.garratra.midalia.R
import kotlin.math.PI
import kotlin.math.cos

class RecordingArcProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    companion object {
        private val defaultFinishedColor = Color.WHITE
        private val defaultFinishedStartColor = Color.parseColor("#33991d")
        private val defaultFinishedEndColor = Color.parseColor("#87d736")
        private val defaultUnfinishedColor = Color.rgb(72, 106, 176)
        private val defaultTextColor = Color.rgb(66, 145, 241)
        private val defaultBestScoreColor = Color.rgb(120, 120, 120)
        private val defaultInsideCircleColor = Color.WHITE

        /**
         * Each tier set (start, end, text and tint color) is chosen by setScore's bands: tier0 for
         * 0-59, tier1 for 60-69, tier2 for 70-79 and tier3 for 80-100.
         */
        private val tier0StartColor = Color.parseColor("#e570a8")

        private val tier0EndColor = Color.parseColor("#ff4d4d")
        private val tier0TextColor = Color.parseColor("#ed4f55")
        private val tier0TintColor = Color.parseColor("#f9e8e8")



        private val tier1StartColor = Color.parseColor("#FD5353")
        private val tier1EndColor = Color.parseColor("#ECBE51")
        private val tier1TextColor = Color.parseColor("#FFB900")
        private val tier1TintColor = Color.parseColor("#FFF3E4")

        private val tier2StartColor = Color.parseColor("#3BAEAA")
        private val tier2EndColor = Color.parseColor("#24A8E4")
        private val tier2TextColor = Color.parseColor("#4283E4")
        private val tier2TintColor = Color.parseColor("#E6F1F6")

        private val tier3StartColor = Color.parseColor("#33991D")
        private val tier3EndColor = Color.parseColor("#87D736")
        private val tier3TextColor = Color.parseColor("#33991D")
        private val tier3TintColor = Color.parseColor("#E9FFE4")

        /**
         * Used for any score outside 0..100, for example -1 or 101.
         */
        private val otherStartColor = Color.parseColor("#E3E3E3")
        private val otherEndColor = Color.parseColor("#E3E3E3")
        private val otherTextColor = Color.parseColor("#4283E4")
        private val otherTintColor = Color.parseColor("#F5F5F5")


        /**
         * Because the centre text is progress / 10, this default maps progress 0..1000 to 0..100,
         * so 756 shows "75".
         */
        private val defaultMax = 1000
        /**
         * With 288 degrees the arc leaves a 72-degree gap centred on the bottom of the circle.
         */
        private val defaultArcAngle = 288F
        private val defaultMaskFilterEnabled = true



    }

    /**
     * Blends the finished start and end colors by the fraction progress / max.
     */
    private val argbEvaluator = ArgbEvaluator()

    /**
     * initPaints creates these paints, and it runs at the end of init and on every invalidate.
     * Whatever onDraw sets on them (color, shader, mask filter) is lost at the next rebuild and
     * applied again in onDraw.
     */
    private lateinit var progressPaint: Paint
    private lateinit var backgroundPaint: Paint
    private lateinit var scorePaint: Paint
    private lateinit var bestScorePaint: Paint
    private lateinit var insidePaint: Paint

    /**
     * arcRect holds the background track, progressRect the progress arc and glowRect the filled
     * inner segment.
     */
    private val arcRect = RectF()
    private val progressRect = RectF()
    private val glowRect = RectF()

    private var scoreColor: Int = 0

    var progress = 0
        get() = field
        set(value) {
            field = value
            // Values beyond max wrap around
            if (field > max) {
                // For example, with max 1000, 1500 becomes 500 and 2000 becomes 0, while exactly
                // 1000 is kept and draws the full arc.
                field %= max
            }
            invalidate()
        }

    /**
     * Zero or negative values are ignored, so a positive max, once set, stays positive. The field
     * starts at 0, so max must be assigned before progress.
     */
    private var max: Int = 0
        set(value) {
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    var strokeWidth: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    var bestScoreTextSize: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    var textSize: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    private var textColor: Int = 0

    fun getTextColor(): Int {
        return textColor
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    var finishedStrokeColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var finishedStrokeEndColor: Int = 0
        private set
    var finishedStrokeStartColor: Int = 0
        private set

    private var score = 0

    // Colors follow the score band: 0-59, 60-69, 70-79, 80-100, anything else
    fun setScore(s: Int){
        // These fields are assigned directly, without calling invalidate, so the new colors appear
        // on the next draw.
        score = s
        finishedStrokeStartColor =
                when (s) {
                    in 0..59 -> tier0StartColor
                    in 60..69 -> tier1StartColor
                    in 70..79 -> tier2StartColor
                    in 80..100 -> tier3StartColor
                    else -> otherStartColor
                }

        finishedStrokeEndColor =
                when (s) {
                    in 0..59 -> tier0EndColor
                    in 60..69 -> tier1EndColor
                    in 70..79 -> tier2EndColor
                    in 80..100 -> tier3EndColor
                    else -> otherEndColor
                }

        // The same tint fills both the background track and the inner segment.
        unfinishedStrokeColor = scoreTintColor(s)
        insideCircleColor = scoreTintColor(s)
        textColor = textColorForScore(s)
        scoreColor = textColorForScore(s)
        // Only the lowest band gets a drawable, which replaces the centred number. All other
        // scores reset the id to -1 so the number is drawn.
        drawableResId = if (s in 0..59) R.drawable.mn else -1
    }

    /**
     * Uses the same band limits as setScore and scoreTintColor, so a change to one band must be
     * made in all three.
     */
    private fun textColorForScore(score: Int) : Int {
        return when {
            score in 0..59 -> tier0TextColor
            score in 60..69 -> tier1TextColor
            score in 70..79 -> tier2TextColor
            score in 80..100 -> tier3TextColor
            else -> otherTextColor
        }
    }

    private fun scoreTintColor(score: Int) : Int {
        return when {
            score in 0..59 -> tier0TintColor
            score in 60..69 -> tier1TintColor
            score in 70..79 -> tier2TintColor
            score in 80..100 -> tier3TintColor
            else -> otherTintColor
        }
    }


    private var unfinishedStrokeColor: Int = 0

    fun getUnfinishedStrokeColor(): Int {
        return unfinishedStrokeColor
    }

    fun setUnfinishedStrokeColor(color: Int) {
        unfinishedStrokeColor = color
        invalidate()
    }

    /**
     * Degrees covered by the track. Both startAngle in onDraw and arcOffset are derived from it.
     */
    var arcAngle = 0F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only written and read by the save and restore methods.
     */
    var bottomText: String? = null
        private set

    /**
     * Both are set in onMeasure to the measured width. They size the rectangles in
     * updateRectBounds and the drawable bitmap.
     */
    internal var viewWidth =0
    internal var viewHeight =0

    /**
     * Serves as the suggested minimum for both width and height, so wrap_content resolves to
     * 100dp.
     */
    private val minimumSize = ContextUtils.dpToPxInt(context, 100)

    /**
     * Height of the arc's two endpoints above the bottom of the circle. It is used to place the
     * best-score line.
     */
    private var arcOffset = 0F

    private var bestScoreText: String? = null


    private var bestScoreTextColor = 0

    private var maskFilterEnabled = false
    /**
     * Fixed at 4 pixels in init. It widens the track and narrows the progress stroke relative to
     * strokeWidth.
     */
    private var insetPadding = 0F

    var insideCircleColor = 0
        private set

    /**
     * -1 means no drawable, and the number is drawn instead.
     */
    private var drawableResId = -1


    private var defaultTextSize = ContextUtils.dpToPx(context, 18f)
    private var backgroundStrokeWidth = 0f




    init {
        // Replaces the 18dp value from the property initializer before it serves as the text-size
        // default.
        defaultTextSize = ContextUtils.dpToPx(context, 40f);
        val defaultBestScoreTextSize = ContextUtils.dpToPx(context, 10f);
        val defaultStrokeWidth = ContextUtils.dpToPxInt(context, 4).toFloat();

        // The numeric indexes below are positions in the R.styleable.RecordingArcProgress array,
        // so they must follow that array's attribute order.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RecordingArcProgress, defStyleAttr, 0)
        this.finishedStrokeColor = attributes.getColor(8, defaultFinishedColor)
        this.finishedStrokeStartColor = attributes.getColor(10, defaultFinishedStartColor)
        this.finishedStrokeEndColor = attributes.getColor(9, defaultFinishedEndColor)
        this.unfinishedStrokeColor = attributes.getColor(18, defaultUnfinishedColor)
        this.textColor = attributes.getColor(16, defaultTextColor)
        this.textSize = attributes.getDimension(17, defaultTextSize)
        this.arcAngle = attributes.getFloat(0, defaultArcAngle)
        // max is set before progress so the progress setter wraps against a positive max instead
        // of dividing by the initial 0.
        this.max = attributes.getInt(13, defaultMax)
        this.progress = attributes.getInt(14, 0)
        this.strokeWidth = attributes.getDimension(15, defaultStrokeWidth)
        this.insetPadding = 4F
        // For example, a stroke of 8px gives a 12px track. Later strokeWidth changes do not
        // recompute this value.
        this.backgroundStrokeWidth = strokeWidth + insetPadding
        this.bestScoreText = attributes.getString(1)
        this.bestScoreTextSize = attributes.getDimension(3, defaultBestScoreTextSize)
        this.bestScoreTextColor = attributes.getColor(2, defaultBestScoreColor)
        this.maskFilterEnabled =  attributes.getBoolean(12, defaultMaskFilterEnabled)
        this.insideCircleColor = attributes.getColor(11,  defaultInsideCircleColor)
        this.drawableResId =  attributes.getResourceId(7, -1)

        attributes.recycle()
        // insetPadding and backgroundStrokeWidth are plain fields that do not trigger invalidate,
        // so this final rebuild puts them into the paints.
        initPaints()

    }

    private fun initPaints() {
        this.scorePaint = TextPaint().apply {
            textSize = this@RecordingArcProgress.textSize
            typeface = Typeface.DEFAULT_BOLD
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        this.bestScorePaint = TextPaint().apply {
            textSize = this@RecordingArcProgress.bestScoreTextSize
            typeface = Typeface.DEFAULT_BOLD
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        this.backgroundPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = backgroundStrokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        this.progressPaint = Paint().apply {
            color = defaultFinishedColor
            isAntiAlias = true
            strokeWidth = this@RecordingArcProgress.strokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        // In onDraw this fill paint is used with drawArc without the centre, which fills the
        // region between the arc and its chord.
        this.insidePaint = Paint().apply {
            color = defaultInsideCircleColor
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Every setter that calls invalidate rebuilds all five paints here. That is how textSize,
     * strokeWidth and bestScoreTextSize reach the paints.
     */
    override fun invalidate() {
        initPaints()
        super.invalidate()
    }


    /**
     * Throws if bestScoreText is null. onDraw calls this only after TextUtils.isEmpty has ruled
     * null out.
     */
    fun getBestScoreText() : String {
        return "Best score ${bestScoreText!!}"
    }

    fun setBestScoreText(bestScoreText: String){
        this.bestScoreText = bestScoreText
        invalidate()
    }

    override fun getSuggestedMinimumHeight(): Int {
        return minimumSize
    }

    override fun getSuggestedMinimumWidth(): Int {
        return minimumSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An exact size in the spec is kept, and wrap_content gets minimumSize, limited by any
        // at_most bound.
        setMeasuredDimension(resolveSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(suggestedMinimumHeight, heightMeasureSpec))
        viewWidth  =  measuredWidth
        // Height is taken from the measured width, so updateRectBounds lays the arcs out in a square
        // of side viewWidth.
        viewHeight  =  measuredWidth

        arcRect.set(
                (backgroundStrokeWidth  - insetPadding ).div(2F),
                (backgroundStrokeWidth - insetPadding).div(2),
                viewWidth.toFloat() - ((backgroundStrokeWidth + insetPadding ).div(2)),
                measuredHeight.toFloat() - ((backgroundStrokeWidth + insetPadding ).div(2))
        )
        progressRect.set(
                ((strokeWidth  - insetPadding ).div(2)),
                ((strokeWidth  - insetPadding).div(2)),
                viewWidth.toFloat() - ((strokeWidth  - insetPadding).div(2)),
                measuredHeight.toFloat() -  ((strokeWidth  - insetPadding).div(2))
        )

        // Example with a 300x300 view, strokeWidth 8 and insetPadding 4: left and top are 12.4,
        // right is 300 - 2 * 3.1 = 293.8 and bottom is 300 - 1 = 299.
        glowRect.set(
                ((strokeWidth  - insetPadding) * 3.1F),
                ((strokeWidth  - insetPadding) * 3.1F),
                ((viewWidth.toFloat() -  ((strokeWidth - (insetPadding * 1.5)) * 3.1F))).toFloat(),
                ((measuredHeight.toFloat() -  (((strokeWidth - (insetPadding * 1.5)) ).div(2.0)))).toFloat()
        )
        // For arcAngle 288, half the gap is 36 degrees and cos 36° is about 0.809, so a 300px view
        // gives 150 * 0.191 ≈ 28.6.
        arcOffset = viewWidth.div(2F) * (1 - cos((360F - arcAngle).div(2F).div(180F) * PI)).toFloat()
        // A software layer is used because BlurMaskFilter is not applied under hardware
        // acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 270 degrees points straight up on the canvas. For 288 the arc starts at 126 degrees
        // (lower left) and ends at 54 degrees (lower right).
        val startAngle = (270 - (arcAngle / 2))
        // Widens the inner segment by 7.5 degrees on each side. For 288 it starts at 118.5 and
        // sweeps 303.
        val glowStartAngle =  270 - ((arcAngle + 15) / 2)

        // For example, progress 750 of 1000 with a 288-degree arc sweeps 216 degrees.
        val sweepAngle = (progress / max.toFloat() * arcAngle)
        // With zero progress the sweep is zero, and the start angle is 0.01 instead of startAngle.
        val initAngle =  if (progress == 0){
            0.01F
        } else{
            startAngle
        }
        val progressFloat = progress.toFloat() / max
       // This blended color is set on the paint, but the gradient shader set below supplies the
       // arc's hues.
       val progressColor = argbEvaluator.evaluate( progressFloat, finishedStrokeStartColor, finishedStrokeEndColor) as Int
        // Both arcs are drawn inside the padded square from updateRectBounds, offset inward by
        // insetPadding.
        updateRectBounds(arcRect)
        backgroundPaint.strokeWidth = backgroundStrokeWidth
        backgroundPaint.color = unfinishedStrokeColor

        canvas.drawArc(arcRect, startAngle, arcAngle, false, backgroundPaint)
        // For example, with strokeWidth 8 the progress stroke is 4px inside a 12px track.
        progressPaint.strokeWidth = strokeWidth - insetPadding
        progressPaint.color = progressColor
        // The gradient runs from the origin to progressRect's top-right corner, so it is nearly
        // horizontal. The start color lies to the left and the end color to the right, mirrored
        // beyond. It reads progressRect before updateRectBounds refreshes it for this pass.
        val lg = LinearGradient(0F, 0F, progressRect.right, progressRect.top, finishedStrokeStartColor, finishedStrokeEndColor, Shader.TileMode.MIRROR)
        updateRectBounds(progressRect)
        progressPaint.shader = lg
        // Blur radius is 8 pixels. When the flag is off, the rebuilt paint carries no filter.
        if (maskFilterEnabled) progressPaint.maskFilter = BlurMaskFilter(8F, BlurMaskFilter.Blur.NORMAL)

        canvas.drawArc(progressRect, initAngle, sweepAngle, false, progressPaint)
        insidePaint.color = insideCircleColor
        // Fills the segment of glowRect cut by its chord, using the tint color picked by setScore.
        canvas.drawArc(glowRect, glowStartAngle,  arcAngle + 15, false, insidePaint)



        // For example, progress 756 shows "75".
        val digitToString = (progress / 10).toString()
            if (!TextUtils.isEmpty(digitToString) && drawableResId == -1) {
                scorePaint.color = textColor
                // ascent is negative, so the sum subtracted shifts the baseline down. Dividing by
                // 2.1 instead of 2 lifts it slightly: height 300, ascent -74 and descent 20 give
                // 354 / 2.1 ≈ 168.6 instead of 177.
                val y: Float = (height - (scorePaint.descent() + scorePaint.ascent())) / 2.1F
                val x: Float = (width.toFloat() - scorePaint.measureText(digitToString)) / 2.0F
                canvas.drawText(digitToString, x, y, scorePaint)

            }

        // Covers draws where onMeasure left it at zero. With a 360-degree arc the result is still
        // 0, so it is recomputed on every draw.
        if (arcOffset == 0F){
            arcOffset = width.div(2F) * (1 - cos((360F - arcAngle).div(2F).div(180F) * PI)).toFloat()
        }

        // Scores of 60 and above show the line, including values above 100.
        if (!TextUtils.isEmpty(bestScoreText) && (score >= 60)) {
            bestScorePaint.color = bestScoreTextColor
            // The text is vertically centred 1.8 times arcOffset above the bottom, for example
            // about 51.5px up in a 300px view.
            val yb: Float = (height - (arcOffset * 1.8F)) - ((bestScorePaint.descent() + bestScorePaint.ascent()) / 2.0F)
            val xb: Float = (width.toFloat() - bestScorePaint.measureText(getBestScoreText())) / 2.0F
            canvas.drawText(getBestScoreText(), xb, yb, bestScorePaint)
        }

        if (drawableResId != -1){
            val unwrappedDrawable = ContextCompat.getDrawable(context, drawableResId)


            // getDrawable must find the resource or the !! throws. The bitmap is a third of
            // viewWidth wide, and its height keeps the intrinsic aspect ratio in integer math:
            // 300px and a 48x64 drawable give 100x133. The drawable needs a positive intrinsic
            // width and height.
            val drawable = unwrappedDrawable!!

            //fetch bitmap from drawable
            val bitmap =  Bitmap.createBitmap(viewWidth / 3, (viewWidth/3 * drawable.intrinsicHeight / drawable.intrinsicWidth), Bitmap.Config.ARGB_8888)
            val ambitmapCanvas = Canvas(bitmap)
            // The canvas width equals viewWidth / 3, so left is 0 and the drawable fills the whole
            // bitmap.
            drawable.setBounds((ambitmapCanvas.width - viewWidth / 3) /2 , 0, (ambitmapCanvas.width ) , (ambitmapCanvas.height ))
           drawable.draw(ambitmapCanvas)
            // Centred horizontally and placed slightly above centre vertically: (300 - 133) / 2.2
            // ≈ 75.9, truncated to 75.
            canvas.drawBitmap(bitmap, ((width - bitmap.width) /2).toFloat(), ((height - bitmap.height) /2.2).toInt().toFloat(), null);

        }




    }

    /**
     * Both rectangles become the view square minus padding and insetPadding on each side. Bottom
     * uses viewHeight, which equals the measured width.
     */
    private fun updateRectBounds(rect: RectF) {
        rect.left = paddingLeft + insetPadding
        rect.top = paddingTop + insetPadding
        rect.right =    viewWidth - paddingRight - insetPadding
        rect.bottom =   viewHeight - paddingBottom - insetPadding
    }

    /**
     * The superclass state is nested under KEY_SAVED_INSTANCE so onRestoreInstanceState can hand
     * it back to View.
     */
    override fun onSaveInstanceState(): Parcelable {

        val bundle = Bundle().apply {
            putParcelable(KEY_SAVED_INSTANCE, super.onSaveInstanceState())
            putFloat(KEY_STROKE_WIDTH, this@RecordingArcProgress.strokeWidth)
            putFloat(KEY_BEST_SCORE_TEXT_SIZE, bestScoreTextSize)
            putString(KEY_BEST_SCORE_TEXT, bestScoreText)
            putString(KEY_BOTTOM_TEXT, bottomText)
            putFloat(KEY_TEXT_SIZE, this@RecordingArcProgress.textSize)
            putInt(KEY_TEXT_COLOR, this@RecordingArcProgress.textColor)
            putInt(KEY_PROGRESS, this@RecordingArcProgress.progress)
            putInt(KEY_MAX, this@RecordingArcProgress.max)
            putInt(KEY_FINISHED_STROKE_COLOR, this@RecordingArcProgress.finishedStrokeColor)
            putInt(KEY_FINISHED_STROKE_START_COLOR, this@RecordingArcProgress.finishedStrokeColor)
            putInt(KEY_FINISHED_STROKE_END_COLOR, this@RecordingArcProgress.finishedStrokeColor)
            putInt(KEY_UNFINISHED_STROKE_COLOR, this@RecordingArcProgress.unfinishedStrokeColor)
            putFloat(KEY_ARC_ANGLE, this@RecordingArcProgress.arcAngle)
            putBoolean(KEY_MASK_FILTER_SHOW, this@RecordingArcProgress.maskFilterEnabled)
            putInt(KEY_INSIDE_CIRCLE_COLOR, this@RecordingArcProgress.insideCircleColor)

        }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other Parcelable goes straight to the superclass.
        if (state is Bundle) {
            val bundle = state
            this.strokeWidth = bundle.getFloat(KEY_STROKE_WIDTH)
            this.bestScoreTextSize = bundle.getFloat(KEY_BEST_SCORE_TEXT_SIZE)
            this.bestScoreText = bundle.getString(KEY_BEST_SCORE_TEXT)
            this.bottomText = bundle.getString(KEY_BOTTOM_TEXT)
            this.textSize = bundle.getFloat(KEY_TEXT_SIZE)
            this.textColor = bundle.getInt(KEY_TEXT_COLOR)
            // max is restored before progress so progress wraps against the restored value. A
            // missing key yields 0, which the max setter ignores.
            this.max = bundle.getInt(KEY_MAX)
            this.progress = bundle.getInt(KEY_PROGRESS)
            this.finishedStrokeColor = bundle.getInt(KEY_FINISHED_STROKE_COLOR)
            this.unfinishedStrokeColor = bundle.getInt(KEY_UNFINISHED_STROKE_COLOR)
            this.maskFilterEnabled = bundle.getBoolean(KEY_MASK_FILTER_SHOW)
            this.insideCircleColor = bundle.getInt(KEY_INSIDE_CIRCLE_COLOR)

            // Applies the restored maskFilterEnabled and other plain fields to fresh paints.
            initPaints()
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SAVED_INSTANCE))
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Bundle keys shared by the save and restore methods. A renamed key must match in both.
     */
    private val KEY_SAVED_INSTANCE = "saved_instance"
    private val KEY_STROKE_WIDTH = "stroke_width"
    private val KEY_BEST_SCORE_TEXT_SIZE = "best_score_text_size"
    private val KEY_BEST_SCORE_TEXT = "best_score_text"
    private val KEY_BOTTOM_TEXT = "bottom_text"
    private val KEY_TEXT_SIZE = "text_size"
    private val KEY_TEXT_COLOR = "text_color"
    private val KEY_PROGRESS = "progress"
    private val KEY_MAX = "max"
    private val KEY_FINISHED_STROKE_COLOR = "finished_stroke_color"
    private val KEY_FINISHED_STROKE_START_COLOR = "finished_stroke_start_color"
    private val KEY_FINISHED_STROKE_END_COLOR = "finished_stroke_end_color"

    private val KEY_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color"
    private val KEY_ARC_ANGLE = "arc_angle"
    private val KEY_MASK_FILTER_SHOW = "mask_filter_show"
    private val KEY_INSIDE_CIRCLE_COLOR = "inside_circle_color"


}
