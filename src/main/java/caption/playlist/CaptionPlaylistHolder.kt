/*
 * Displays one row of the caption playlist and reflects whether it is the chosen caption. The
 * row's view binding is inflated by reflection in the companion object. A click on the row
 * background stores the holder's position in the view model's selectedCaptionIndex. applySelected
 * then sets the background and text colours for the selected or unselected state.
 */
package caption.playlist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.caption2.CaptionViewModel
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemCaptionPlaylistBinding

class CaptionPlaylistHolder(parent: ViewGroup, val viewModel: CaptionViewModel): BaseCoreComponent<HolderItemCaptionPlaylistBinding>(inflate(parent)) {

    companion object {
        const val ZERO = 0x00000000
        /**
         * Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) through
         * reflection, so invoke takes null as its receiver; passing false keeps the row from being
         * attached to parent at this point.
         */
        private fun inflate(parent: ViewGroup): HolderItemCaptionPlaylistBinding {
            return HolderItemCaptionPlaylistBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, parent.getLayoutInflater(), parent, false)!! as HolderItemCaptionPlaylistBinding
        }
    }

    init {
        viewBinding.llBackground.throttleClicksDefault {
            // The index is written only when getPositionOrNull returns a value, so a click while
            // the holder has no position does nothing.
            getPositionOrNull()?.let(viewModel.selectedCaptionIndex::setValue)
        }
    }

    /**
     * A selected row gets the darker background and two distinct light text colours, while an
     * unselected row uses one grey for both text views.
     */
    fun applySelected(isSelected: Boolean) {
        viewBinding.apply {
            llBackground.setBackgroundColor(if (isSelected) 0xFF191919.toInt() else 0xFF2B2B2B.toInt())

            firstTextView.setTextColor(if (isSelected) Color.WHITE else 0xFF787878.toInt())

            secondTextView.setTextColor(if (isSelected) 0xFFE3E3E3.toInt() else 0xFF787878.toInt())
        }

    }

}
