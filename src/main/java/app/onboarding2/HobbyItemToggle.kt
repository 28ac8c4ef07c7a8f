/*
 * Click callback that toggles one hobby card during onboarding. The card's tag stores its selected
 * state. The fragment's viewsById map holds the selected cards keyed by hobby id. Selecting a card
 * clears the titleText option's selected look, and frameContainer is shown only while three or
 * more hobbies are selected.
 */
package app.onboarding2

import app.ui2.setVisible
import org.garratra.mvvm.model.data.hobbies.HobbiesData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewHobbiesItemBinding
import androidx.core.content.ContextCompat

internal class HobbyItemToggle(
    private val binding: ViewHobbiesItemBinding,
    private val adapter: OnboardingHobbyFragment,
    private val hobby: HobbiesData.Data.Hobby
) : () -> Unit {

    override fun invoke() {
        val cardView = binding.tvTitle
        if (cardView.tag == true) {
            adapter.viewsById?.let {
                if (it.containsKey(hobby.id)) {
                    // A card is deselected only if its id is in the map, so a card tagged true but
                    // missing from the map keeps its selected look.
                    cardView.tag = false
                    cardView.background = ContextCompat
                        .getDrawable(adapter.requireContext(), R.drawable.background_round_onboarding)
                    cardView.setTextColor(-0x878788)
                    it.remove(hobby.id)
                }
            }
        } else {
            // Choosing any hobby turns off the titleText selection if it was on.
            if (adapter.viewBinding.titleText.tag == true) {
                adapter.viewBinding.titleText.tag = false
                adapter.viewBinding.titleText.background = ContextCompat
                    .getDrawable(adapter.requireContext(), R.drawable.background_round_item)
            }
            cardView.tag = true
            cardView.background = ContextCompat.getDrawable(adapter.requireContext(), R.drawable.background_round_item_selected)
            cardView.setTextColor(-0x81c551)
            adapter.viewsById?.put(hobby.id, cardView)
        }
        // viewsById must be non-null here, since its size is unwrapped with !!. Example: a third
        // selection makes the size 3 and shows frameContainer, and removing one leaves 2 and hides
        // it.
        if (adapter.viewsById?.size!! >= 3) {
            adapter.viewBinding.frameContainer.setVisible(true)
        } else {
            adapter.viewBinding.frameContainer.setVisible(false)
        }
    }
}
