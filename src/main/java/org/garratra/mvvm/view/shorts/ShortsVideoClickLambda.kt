/*
 * Adapts a two-argument function so each Int and video data item is forwarded to the block view's
 * clickShortsListener, doing nothing when that listener is null.
 */
package org.garratra.mvvm.view.shorts

import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

class ShortsVideoClickLambda(private val blockView: ShortsRecommendedListBlockView): Function2<Int, ShortsVideoListData.Data, Unit> {
    override fun invoke(p1: Int, p2: ShortsVideoListData.Data) {
        blockView.clickShortsListener?.invoke(p1, p2)
    }
}
