/*
 * Resets an option list after an answer is shown. When no tries remain, it first marks the correct
 * option green and shakes it.
 */
package app.exam.view

import androidx.core.content.ContextCompat
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui2.makeInvisible
import app.ui2.setVisible
import org.garratra.mvvm.view.exam.RalmeBexFillingModeView
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewRalmeBexOptionBinding

class ShowAnswerRunnable(
    private val reviewView: RalmeBexFillingModeView,
    private val answer: String?,
    private val answerText: TextView?,
    private val container: LinearLayout,
    private val contentView: View?,
    private val binding: ViewRalmeBexOptionBinding
) : Runnable {
    override fun run() {
        // answerPending is set inside, so later runs skip the highlight; first throws
        // NoSuchElementException if no visible option matches answer ignoring case.
        if (reviewView.remainingTries == 0 && !reviewView.answerPending) {
            reviewView.optionBindings.first { it.root.isVisible && it.optionText.text.toString().equals(answer, true) }
                .apply {
                    optionText.background = ContextCompat.getDrawable(reviewView.application, R.drawable.grad_green)
                    optionText.setTextColor(reviewView.correctTextColor)
                    val animation = AnimationUtils.loadAnimation(reviewView.application, R.anim.shake_animation)
                    root.startAnimation(animation)
                    reviewView.answerPending = true
                }
        }

        // The new text is set while hidden, and contentView must be non-null below.
        answerText?.makeInvisible()
        answerText?.text = answer
        container.setBackgroundColor(reviewView.neutralColor)
        contentView!!.setVisible(true)
        // All options are enabled before the wrong ones are disabled, so wrongOptions stay off.
        reviewView.optionBindings.forEach {
            it.root.isEnabled = true
        }
        reviewView.wrongOptions.forEach {
            it.root.isEnabled = false
        }
        // This binding's option is set to neutral last, which overrides the green if it was the
        // matched one.
        binding.apply {
            optionText.setTextColor(reviewView.neutralTextColor)
            optionText.background = ContextCompat.getDrawable(reviewView.application, R.drawable.bg_lg_gray_light)
        }
    }
}
