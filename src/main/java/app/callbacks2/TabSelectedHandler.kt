package app.callbacks2

import app.ui2.DeviceInfo
import com.google.android.material.tabs.TabLayout
import org.garratra.mvvm.model.data.category.CategoriesData

/**
 * Invoked with a selected TabLayout tab. Moves the view pager to the tab and emits the
 * matching category.
 */
class TabSelectedHandler(
    private val owner: WatchTabFragment
) : (TabLayout.Tab) -> Unit {

    override fun invoke(tab: TabLayout.Tab) {
        DeviceInfo.getClassName(owner)
        // Every pending callback and message on the owner's handler is cleared before the tab is
        // acted on.
        owner.handler.removeCallbacksAndMessages(null)
        val tabIndex = tab.position
        if (tabIndex == owner.categories.size) {
            // The tab after the last category selects no category
            return
        }
        // This is set before the pager moves, so listeners fired by setCurrentItem already see the
        // source.
        owner.selectionSource = WatchTabFragment.SelectionSource.TabLayout
        owner.viewBinding.viewPager.setCurrentItem(tabIndex)
        // Only in-range indexes emit a category, so the list lookup cannot overflow.
        if (tabIndex < owner.categories.size) {
            owner.categoryProcessor.onNext(owner.categories[tabIndex])
        }
    }

}
