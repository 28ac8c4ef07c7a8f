/*
 * On each animation frame, sets the view's layout height to the animator's current Int value and
 * requests a new layout.
 */
package app.onboarding.ui

import android.animation.ValueAnimator
import android.view.View

class HeightUpdateListener(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Only Int animators work here; other value types throw ClassCastException.
        val animatedValue = valueAnimator.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = animatedValue
        view.requestLayout()
    }
}
