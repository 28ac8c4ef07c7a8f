package app.ui2

import com.google.android.material.tabs.TabLayout

/**
 * Only Ԩ forwards to the callback; the other two overrides do nothing.
 */
class TabSelectedListener: TabLayout.u52a {
    var onTabSelectedCallback: ((tab: TabLayout.Tab) -> Unit)? = null

    override fun Ϳ(tab: TabLayout.Tab) {
    }

    override fun Ԩ(tab: TabLayout.Tab) {
        onTabSelectedCallback?.invoke(tab)
    }

    override fun ԩ(tab: TabLayout.Tab) {
    }

}
