/*
 * Holds a recommended video row's binding, its video and the click callback that
 * RecommendClickNotifier calls with the current position.
 */
package app.shorts.ui

import app.base.CoreViewHolder
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.HolderItemShortsRecommendBinding

class ShortsRecommendHolder(
    viewBinding: HolderItemShortsRecommendBinding
) : CoreViewHolder<HolderItemShortsRecommendBinding>(viewBinding) {

    var onClick: ((Int?, ShortsVideoListData.Data) -> Unit)? = null

    var video: ShortsVideoListData.Data? = null
}
