/*
 * Routes a view click to one of two handlers picked by kind: kind 0 passes a channel row tap from
 * a ShortsUserSubscribeChannelHolder to its onSubscribe callback, and any other kind toggles the
 * title option of an OnboardingHobbyFragment. The target is cast to the expected type on every
 * click, so a kind and target that don't match throw ClassCastException.
 * ShortsUserSubscribeChannelHolder creates one with kind 0 for its content layout.
 */
package app.shorts.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.onboarding2.OnboardingHobbyFragment
import app.ui2.setVisible
import org.garratra.midalia.R

class ClickDispatcher(
    private val kind: Int, private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // channel item click
                val holder = target as ShortsUserSubscribeChannelHolder
                // Both the position and the channel must be present; the holder's subscribed flag
                // is passed as it stands and is not toggled here.
                if (holder.getPositionOrNull() != null && holder.channel != null) {
                    holder.onSubscribe?.invoke(holder.getPositionOrNull(), holder.channel!!, holder.subscribed)
                }
            }
            else -> { // title option toggle; selecting it clears the other selected options
                val f = target as OnboardingHobbyFragment
                // Only a tag equal to false counts as unselected; a title with no tag yet takes
                // the else branch.
                val isTitleUnselected = f.viewBinding.titleText.tag == false
                if (isTitleUnselected) {
                    f.viewBinding.titleText.apply {
                        tag = true
                        background = ContextCompat.getDrawable(f.session, R.drawable.btn_rounded_radius)
                    }
                    f.viewBinding.upLoadHobbies.setVisible(true)
                    // Each mapped view is cast to TextView. Emptying the map afterwards means a
                    // later title tap finds nothing to reset.
                    f.viewsById?.takeIf { it.isNotEmpty() }?.apply {
                        f.viewsById?.forEach { (_, view) ->
                            (view as TextView).apply {
                                tag = false
                                background = ContextCompat.getDrawable(f.session, R.drawable.btn_rounded_radius_stroke)
                                setTextColor(0xFF787878.toInt())
                            }
                        }
                        f.viewsById?.clear()
                    }
                } else {
                    f.viewBinding.titleText.apply {
                        tag = false
                        background = ContextCompat.getDrawable(f.session, R.drawable.btn_rounded_radius_stroke)
                    }
                    f.viewBinding.upLoadHobbies.setVisible(false)
                }
            }
        }
    }
}
