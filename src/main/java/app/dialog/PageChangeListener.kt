/*
 * On each pager event, logs a swipe when the current page's title differs from the host's screen
 * name. It then fades the page-indicator dots so that only the current one uses the selected alpha
 * and interpolator.
 */
package app.dialog

import analytics2.EventLogger
import rx.functions.Consumer

class PageChangeListener<T>(private val host: CourseSpeakingViewModel) : Consumer<Int> {
    override fun accept(position: Int) {
        val pagerManager = host.viewPagerManager
        val currentIndex = host.binding.viewPager.currentItem
        val currentTitle = pagerManager.titles.getOrNull(currentIndex)
        if (host.screenName != currentTitle) {
            host.screenName = pagerManager.titles.getOrNull(host.binding.viewPager.currentItem)
            EventLogger.logWithDefaults(host.fcKit, host.source, host.screenName, "swipe")
        }
        val index = host.binding.viewPager.currentItem
        // llDots needs at least as many entries as there are pages. Each dot animates over 360 ms.
        for (i in 0 until pagerManager.views.size) {
            val alpha = if (i == index) host.selectedAlpha else host.unselectedAlpha
            val interpolator = if (i == index) host.selectedInterpolator else host.unselectedInterpolator
            host.llDots[i].animate().apply {
                setDuration(360)
                this.alpha(alpha)
                this.interpolator = interpolator
            }.start()
        }
    }
}
