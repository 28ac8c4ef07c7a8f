/*
 * On each frame, sizes a 40dp-high mask to the animated fraction of maxWidth. On the last frame,
 * it hides the mask and either goes back to the video in review mode or reports progress.
 */
package app.exam.view

import android.animation.ValueAnimator
import android.widget.FrameLayout
import app.ui2.dpToPxInt
import app.ui2.setVisible
import kotlin.math.roundToInt
import org.garratra.mvvm.view.exam.ShortsVideoTextMultipleChoiceView

class ShortsMaskAnimatorListener(
    private val maxWidth: Int,
    private val view: ShortsVideoTextMultipleChoiceView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = FrameLayout.LayoutParams(
            (maxWidth * animation.animatedValue as Float).toInt(),
            view.context.dpToPxInt(40)
        )
        view.viewBinding.vMaskProgress.layoutParams = layoutParams
        // progress is recomputed only after this block, so the value reported here comes from the
        // previous frame and is not 0.
        if (animation.animatedValue == 1f) {
            view.viewBinding.vMaskProgress.setVisible(false)
            if (view.isReviewMode) view.onBackToVideoListener?.invoke()
            else view.progressListener?.invoke(view.progress)
        }
        // remaining time in seconds, rounded to two decimals
        view.progress =
            (((1 - animation.animatedValue as Float) * view.progressAnimator!!.duration / 1000f * 100.0).roundToInt() / 100.0).toFloat()
    }
}
