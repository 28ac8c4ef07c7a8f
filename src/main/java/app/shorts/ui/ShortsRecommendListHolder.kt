/*
 * Holds a recommendation list row's binding and the item click callback that
 * RecommendCallbackAdapter forwards each position and video to.
 */
package app.shorts.ui

import app.base.CoreViewHolder
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.HolderItemShortsRecommendListBinding

class ShortsRecommendListHolder(
    viewBinding: HolderItemShortsRecommendListBinding
) : CoreViewHolder<HolderItemShortsRecommendListBinding>(viewBinding) {
    companion object {
        const val defaultValue = 0
    }

    var onItemClick: ((Int?, ShortsVideoListData.Data) -> Unit)? = null
}
