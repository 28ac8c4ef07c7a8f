/*
 * Resizes the separator bar under the course player on every ValueAnimator frame, so its width
 * follows the animation while its height stays 4 dp at the start edge.
 */
package app.coursevideo

import android.animation.ValueAnimator
import android.view.Gravity
import android.widget.FrameLayout
import app.ui2.dpToPxInt
import app.ui2.getShortestSide
import org.garratra.mvvm.view.hero.course.question.CourseVideoActivity

class CoursePlayerResizeListener(val activity: CourseVideoActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated Float scales getShortestSide(); e.g. 0.5 against 1080 px gives a 540 px
        // bar, truncated by toInt().
        val drawableWidth = (animation.animatedValue as Float) * activity.getShortestSide()
        val resizedSeparatorLayoutParams = FrameLayout.LayoutParams(
            drawableWidth.toInt(),
            activity.dpToPxInt(4)
        )
        resizedSeparatorLayoutParams.gravity = Gravity.START

        activity.binding.separatorView.layoutParams = resizedSeparatorLayoutParams
    }
}
