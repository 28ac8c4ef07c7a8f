package app.ui2

import com.google.android.material.tabs.TabLayout

/**
 * Only onTabSelected forwards to the callback; the other two overrides do nothing.
 */
class TabSelectedListener: TabLayout.OnTabSelectedListener {
    var onTabSelectedCallback: ((tab: TabLayout.Tab) -> Unit)? = null

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabSelectedCallback?.invoke(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
