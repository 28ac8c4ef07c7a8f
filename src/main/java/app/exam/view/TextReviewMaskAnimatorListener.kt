/*
 * Animator update listener that widens a 40dp-high mask to the animated fraction of maxWidth. When
 * the fraction reaches 1, it hides the mask and reports the next question with the stored
 * maskProgress.
 */
package app.exam.view

import android.animation.ValueAnimator
import android.widget.FrameLayout
import app.ui2.dpToPxInt
import app.ui2.setVisible
import kotlin.math.roundToInt
import org.garratra.mvvm.view.exam.TextReviewMultipleChoiceView

class TextReviewMaskAnimatorListener(
    private val maxWidth: Int,
    private val view: TextReviewMultipleChoiceView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = FrameLayout.LayoutParams(
            (maxWidth * animation.animatedValue as Float).toInt(),
            view.context.dpToPxInt(40)
        )
        view.viewBinding.vMaskProgress.layoutParams = layoutParams
        // maskProgress is rewritten after this check, so the reported value comes from the
        // previous frame; fraction 0.9 of a 5000 ms animator stores 0.5.
        if (animation.animatedValue == 1f) {
            view.viewBinding.vMaskProgress.setVisible(false)
            view.notifyShowNextQuestion(
                view.screenName!!,
                view.maskProgress
            )
        }
        // remaining time in seconds, rounded to two decimals
        view.maskProgress =
            (((1 - animation.animatedValue as Float) * view.progressAnimator!!.duration / 1000f * 100.0).roundToInt() / 100.0).toFloat()
    }
}
