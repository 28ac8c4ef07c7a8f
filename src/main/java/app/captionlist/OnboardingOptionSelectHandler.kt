package app.captionlist

import app.onboarding.ui.OnboardingOptionViewHolder
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData.Data.Question.Option

class OnboardingOptionSelectHandler(
    private val owner: OnboardingOptionAdapter,
    private val holder: OnboardingOptionViewHolder) :
    (Int, Option) -> Unit {

    override fun invoke(position: Int, option: Option) {
        with(owner) {
            // The callback receives the holder's adapter position, while selectedIndex takes the position
            // argument.
            onOptionSelected?.invoke(holder.bindingAdapterPosition, option)
            selectedIndex = position
            // A full redraw, so the previously selected row's background reverts as well.
            notifyDataSetChanged()
        }
    }
}
