/*
 * A view holder for a grading item; onSelected is an optional Int callback that stays null until
 * it is set.
 */
package app.toeic

import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemToeicGradingBinding

class ToeicGradingViewHolder(viewBinding: HolderItemToeicGradingBinding) :
    BaseCoreComponent<HolderItemToeicGradingBinding>(viewBinding) {
    var onSelected: ((Int) -> Unit)? = null
}
