/*
 * Page-change callback for the learning history pager: on each selection it reads the tab's
 * mediator's current fragment, then passes the tab and that fragment to DeviceInfo.getClassName.
 */
package app.hero.tab

import androidx.viewpager2.widget.ViewPager2
import app.ui2.DeviceInfo

class LearningHistoryPageCallback(
    val learningHistoryTab: LearningHistoryTabFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(index: Int) {
        val current = learningHistoryTab.viewPagerFragmentManager.currentFragment
        DeviceInfo.getClassName(learningHistoryTab)
        DeviceInfo.getClassName(current)
    }
}
