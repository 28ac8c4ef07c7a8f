/*
 * Page callback that maps a pager position onto the recommended view's video list by taking it
 * modulo the list size.
 */
package app.shorts2

import org.garratra.mvvm.view.shorts.ShortsRecommendedListBlockView
import pager.BasePageChangeCallback

class RecommendedPageChangeCallback(
    private val recommendedView: ShortsRecommendedListBlockView
) : BasePageChangeCallback() {

    override fun ԩ(position: Int) {
        val index = recommendedView.run {
            // videoList must be non-null here; position 7 with 5 videos gives index 2.
            val listSize = videoList!!.size
            (position % listSize)
        }
    }
}
