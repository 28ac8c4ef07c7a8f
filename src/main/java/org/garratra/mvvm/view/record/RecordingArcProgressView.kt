/*
 * Shows a recording score on an arc, with either the number or an under-60 icon, and colors the
 * arc, background icon and text by score band. Sizes come from sizeMode. Callers set it, then call
 * applySizeMode, which resizes the arc, background icon, under-60 icon and score text in dp or sp
 * and shows or hides the best-score line. The lifecycle hooks inherited from BaseVideoView2 are
 * empty here.
 */
package org.garratra.mvvm.view.record

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver

import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewRecordingArcProgressBinding

import video.view.BaseVideoView2

import app.ui2.ContextUtils
import app.ui2.setVisible

class RecordingArcProgressView(
        context: Context,
        attrs: AttributeSet
) : BaseVideoView2<ViewRecordingArcProgressBinding>(context, attrs) {


    fun onAttach() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onDetach() {

    }

    fun onDestroyView() {

    }

    /**
     * Returns null, so this view offers no lifecycle observer.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    /**
     * -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so both dimensions wrap their
     * content.
     */
    override fun getLayoutWidth() = -2

    override fun getLayoutHeight() = -2

    /**
     * Each band has three colors: the finished arc stroke, the score text, and a background. The
     * background is used both for the unfinished arc and for the background icon tint. The default
     * set covers any score outside 0..100.
     */
    private val poorFinishedColor = Color.parseColor("#e570a8")
    private val poorTextColor = Color.parseColor("#ed4f55")
    private val poorBackgroundColor = Color.parseColor("#f9e8e8")
    private val fairFinishedColor = Color.parseColor("#FD5353")
    private val fairTextColor = Color.parseColor("#FFB900")
    private val fairBackgroundColor = Color.parseColor("#FFF3E4")
    private val goodFinishedColor = Color.parseColor("#3BAEAA")
    private val goodTextColor = Color.parseColor("#4283E4")
    private val goodBackgroundColor = Color.parseColor("#E6F1F6")
    private val greatFinishedColor = Color.parseColor("#33991D")
    private val greatTextColor = Color.parseColor("#33991D")
    private val greatBackgroundColor = Color.parseColor("#E9FFE4")
    private val defaultFinishedColor = Color.parseColor("#E3E3E3")
    private val defaultTextColor = Color.parseColor("#4283E4")
    private val defaultBackgroundColor = Color.parseColor("#F5F5F5")

    // unboxed size mode; ordinal 0 is the large layout, ordinal 1 the small one
    var sizeMode = 1

    /**
     * Only writes the text. Whether the line shows is decided by applySizeMode, which hides it in
     * mode 1.
     */
    fun setBestScoreText(bestScoreText: Int) {
        viewBinding.unitText.text = "Best score $bestScoreText"
    }

    /**
     * One band is picked for all three colors. For example, 65 falls in 60..69 and gets the fair
     * colors with the number shown. 45 gets the poor colors, hides the number and shows the
     * under-60 icon. 101 gets the default colors and shows the number.
     */
    fun setScore(score: Int) {
        val backgroundColor = when (score) {
            in 0..59 -> poorBackgroundColor
            in 60..69 -> fairBackgroundColor
            in 70..79 -> goodBackgroundColor
            in 80..100 -> greatBackgroundColor
            else -> defaultBackgroundColor
        }

        val finishedColor = when (score) {
            in 0..59 -> poorFinishedColor
            in 60..69 -> fairFinishedColor
            in 70..79 -> goodFinishedColor
            in 80..100 -> greatFinishedColor
            else -> defaultFinishedColor
        }

        val scoreTextColor = when (score) {
            in 0..59 -> poorTextColor
            in 60..69 -> fairTextColor
            in 70..79 -> goodTextColor
            in 80..100 -> greatTextColor
            else -> defaultTextColor
        }

        // Negative scores also count as under 60, so they show the icon even though they take the
        // default colors.
        val isUnder60 = score < 60

        viewBinding.iconStart.imageTintList = ColorStateList.valueOf(backgroundColor)
        viewBinding.iconEnd.setVisible(isUnder60)

        viewBinding.valueText.apply {
            text = score.toString()
            setTextColor(scoreTextColor)
            setVisible(!isUnder60)
        }

        viewBinding.progressArc.apply {
            unfinishedStrokeColor = backgroundColor
            finishedStrokeColor = finishedColor
            progress = score
        }

    }

    /** background */
    fun setBackgroundLayout(width: Int, height: Int, bottomMargin: Int) {
        // Sizes are in dp. The bottom margin is converted too and written into the existing params
        // cast to ConstraintLayout.LayoutParams, so iconStart must sit in a ConstraintLayout.
        viewBinding.iconStart.apply {
            setViewSize(this, width, height)
            imageLoader.load(R.drawable.image_recording_arc_progress_background, this)
        }

        (viewBinding.iconStart.layoutParams as ConstraintLayout.LayoutParams)
                .setMargins(0, 0, 0, ContextUtils.dpToPxInt(context, bottomMargin))
    }

    /** icon_under60 */
    fun setUnder60Layout(width: Int, height: Int) {
        viewBinding.iconEnd.apply {
            setViewSize(this, width, height)
            imageLoader.load(R.drawable.icon_recording_analysis_under_60, this)
        }
    }

    /** 尺寸模式切換 */
    fun applySizeMode() {
        // Only 0 and 1 are handled, and any other value leaves the layout unchanged. Setting
        // sizeMode alone changes nothing until this method runs.
        when (sizeMode) {
            0 -> {
                // 130/130 6/100/90/12/40/40/26/true
                setViewSize(viewBinding.progressArc, 130, 130)
                setArcProgressStrokeWidth(6f)

                setBackgroundLayout(100, 90, 12)
                setUnder60Layout(40, 40)
                setScoreTextSize(26f)
                setBestScoreVisibility(true)
            }

            1 -> {
                setViewSize(viewBinding.progressArc, 60, 60)
                setArcProgressStrokeWidth(4f)

                setBackgroundLayout(45, 40, 6)
                setUnder60Layout(20, 20)
                setScoreTextSize(20f)
                setBestScoreVisibility(false)
            }
        }
    }

    /**
     * Converts dp to px and writes the result into the view's current layout params, so the view
     * must already have params. Reassigning them and requesting layout makes the new size take
     * effect.
     */
    fun setViewSize(view: View, width: Int, height: Int) {
        val lp = view.layoutParams
        lp.width = ContextUtils.dpToPxInt(context, width)
        lp.height = ContextUtils.dpToPxInt(context, height)
        view.layoutParams = lp
        view.requestLayout()
    }

    /** ArcProgress - strokeWidth */
    private fun setArcProgressStrokeWidth(strokeWidth: Float) {
        viewBinding.progressArc.apply {
            // The width is given in dp and converted to px as a float.
            this.strokeWidth = ContextUtils.dpToPx(context, strokeWidth)
        }

    }

    /** tv_best_score - Visibility */
    private fun setBestScoreVisibility(visible: Boolean) {
        viewBinding.unitText.apply {
            setVisible(visible)
        }
    }

    /** score text - TextSize */
    private fun setScoreTextSize(textSize: Float) {
        viewBinding.valueText.apply {
            // The size is set in sp, so it follows the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    }
}
