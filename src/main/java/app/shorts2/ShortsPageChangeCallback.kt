/*
 * Pager callback that, on each page selection, logs the host fragment and then whichever fragment
 * its pager manager reports as current.
 */
package app.shorts2

import androidx.viewpager2.widget.ViewPager2
import app.ui2.TubePlayersLogUtil
import org.garratra.mvvm.view.shorts.ShortsChannelTabFragment

class ShortsPageChangeCallback(
    private val pagerFragmentHost: ShortsChannelTabFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        pagerFragmentHost.run {
            val target = viewPagerFragmentManager.currentFragment
            TubePlayersLogUtil.log(pagerFragmentHost)
            TubePlayersLogUtil.log(target)
        }
    }
}
