/*
 * Drives the fragment's frame layout from a ValueAnimator whose animated value is a Float
 * progress: the background blends from fromColor to toColor, and elevation is density times 4
 * times the progress, counted down from 1 unless reversed.
 */
package app.hero.tab

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator


import app.ui2.ContextUtils.getDensity

class TabColorAnimationListener(
    private val owner: CalendarTabFragment,
    private val evaluator: ArgbEvaluator,
    private val fromColor: Int,
    private val toColor: Int,
    private val reversed: Boolean,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val tabProgress = animation.animatedValue as Float

        owner.viewBinding.frameLayout.setBackgroundColor(
            evaluator.evaluate(tabProgress, fromColor, toColor) as Int
        )
        // With density 2 and progress 0.25, elevation is 6 px when not reversed and 2 px when
        // reversed.
        owner.viewBinding.frameLayout.elevation =
            getDensity(owner.session) * 4 * (if (!reversed) 1.0f - tabProgress else tabProgress)
    }
}
