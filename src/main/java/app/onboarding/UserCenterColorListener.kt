/*
 * Animates the user-center avatar frame as a ValueAnimator listener. Each update blends the
 * frame's background from fromColor toward toColor and scales its elevation between four density
 * units and zero.
 */
package app.onboarding

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import app.ui2.ContextUtils
import org.garratra.mvvm.view.hero.user.UserCenterActivity

class UserCenterColorListener(
    private val activity: UserCenterActivity,
    private val colorEvaluator: ArgbEvaluator,
    private val fromColor: Int,
    private val toColor: Int,
    private val isReverse: Boolean,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animValue = animator.animatedValue as Float
        // ArgbEvaluator returns Any, so the blended colour is cast to Int.
        activity.viewBinding.avatarFrame.setBackgroundColor(colorEvaluator.evaluate(animValue, fromColor, toColor) as Int)
        // With density 2 and value 0.25, this gives 2·4·0.75 = 6 when not reversed, and 2 when
        // reversed.
        activity.viewBinding.avatarFrame.elevation =
            ContextUtils.getDensity(activity) * 4 * if (!isReverse) 1f - animValue else animValue
    }
}
