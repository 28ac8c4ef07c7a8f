/*
 * Forwards each selected page position to pageSelectedCallback, replacing the base class's
 * onPageSelected handling.
 */
package app.ui2

import com.google.android.material.tabs.TabLayout

class TabLayoutPageListener(tabLayout: TabLayout) : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {

    var pageSelectedCallback: ((position: Int) -> Unit)? = null

    override fun onPageSelected(position: Int) {
        pageSelectedCallback?.invoke(position)
    }
}
