/*
 * Animator update listener that, on each frame, sizes a 40dp-high mask to the animated fraction of
 * maxWidth and stores the remaining seconds as the view's next-question delay.
 */
package app.exam.view

import android.animation.ValueAnimator
import android.widget.FrameLayout
import app.ui2.dpToPxInt
import app.ui2.setVisible
import kotlin.math.roundToInt
import org.garratra.mvvm.view.exam.TextReviewSoundView

class ReviewSoundMaskAnimatorListener(
    private val maxWidth: Int,
    private val view: TextReviewSoundView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = FrameLayout.LayoutParams(
            (maxWidth * animation.animatedValue as Float).toInt(),
            view.context.dpToPxInt(40)
        )
        view.viewBinding.vMaskProgress.layoutParams = layoutParams
        // remaining time in seconds, rounded to two decimals
        view.nextQuestionDelay =
            (((1 - animation.animatedValue as Float) * view.progressAnimator!!.duration / 1000f * 100.0).roundToInt() / 100.0).toFloat()
        // The delay is updated before this check, so at fraction 1 it is 0.0 when passed on;
        // fraction 0.25 of a 4000 ms animator gives 3.0.
        if (animation.animatedValue == 1f) {
            view.viewBinding.vMaskProgress.setVisible(false)
            view.notifyShowNextQuestion(view.screenName!!, view.nextQuestionDelay)
        }
    }
}
