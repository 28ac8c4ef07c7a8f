package app.tabs

import androidx.viewpager.widget.ViewPager

/**
 * Registered by FragmentTabs on its pager and holds that FragmentTabs as owner.
 */
class PageChangeListener(val owner: FragmentTabs) : ViewPager.SimpleOnPageChangeListener() {
    override fun Ԩ(i: Int){
        // The tabs need no extra handling for this pager callback.
    }
}
