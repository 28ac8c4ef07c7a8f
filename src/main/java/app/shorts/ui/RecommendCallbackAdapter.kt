/*
 * Forwards each position and item to the holder's onItemClick, reading it at call time, so later
 * assignments take effect.
 */
package app.shorts.ui

import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

class RecommendCallbackAdapter(
    private val holder: ShortsRecommendListHolder
): Function2<Int, ShortsVideoListData.Data, Unit> {
    override fun invoke(
        position: Int, data: ShortsVideoListData.Data
    ) {
        holder.onItemClick?.invoke(position, data)
    }
}
