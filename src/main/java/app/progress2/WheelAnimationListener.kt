/*
 * Copies each animation frame's value into the progress wheel and requests a redraw.
 */
package app.progress2

import android.animation.ValueAnimator

import org.garratra.views.hero.ProgressWheel

class WheelAnimationListener(private val wheel: ProgressWheel) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast requires an animator producing Int values, such as one built with ofInt, or it
        // throws ClassCastException.
        wheel.percentage = animator.animatedValue as Int
        wheel.invalidate()
    }
}
