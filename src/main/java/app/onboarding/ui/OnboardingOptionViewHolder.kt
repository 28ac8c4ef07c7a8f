/*
 * Holds one onboarding question option in a list item and animates its details area open or
 * closed. animateExpansion runs a 300 ms height animation on llOptions between 0 and detailsHeight
 * through HeightUpdateListener, then records the requested state in expanded.
 */
package app.onboarding.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import org.garratra.midalia.databinding.HolderItemOnboardingQuestionOptionBinding

class OnboardingOptionViewHolder(viewBinding: HolderItemOnboardingQuestionOptionBinding) : BaseCoreComponent<HolderItemOnboardingQuestionOptionBinding>(viewBinding) {

    var option: OnboardingQuestionData.Data.Question.Option? = null

    var onSelected: ((Int, OnboardingQuestionData.Data.Question.Option) -> Unit)? = null

    var expanded = false

    var initialized = false

    /**
     * Target height for the details area; while it is 0, animateExpansion does nothing.
     */
    var detailsHeight = 0

    fun animateExpansion(expand: Boolean) {
        val details = option?.details
        // On this early return, expanded is left unchanged.
        if (details.isNullOrEmpty() || detailsHeight == 0) return

        if (expand) {
            val optionLayout: LinearLayout = mViewBinding.llOptions
            val animator = ValueAnimator.ofInt(0, detailsHeight)
            animator.addUpdateListener(HeightUpdateListener(optionLayout))
            animator.duration = 300
            animator.start()
            // The view is made visible right after start, while its height begins at 0, so it
            // grows from nothing.
            mViewBinding.llOptions.visibility = View.VISIBLE
        } else {
            val optionLayout: LinearLayout = mViewBinding.llOptions
            // Collapsing leaves the view visible, at height 0 once the animation ends.
            val animator = ValueAnimator.ofInt(detailsHeight, 0)
            animator.addUpdateListener(HeightUpdateListener(optionLayout))
            animator.duration = 300
            animator.start()
        }
        // Set at once, before the animation has finished.
        expanded = expand
    }
}
