/*
 * Maps a selected page index to the host's category and tells the category listener, unless the
 * tab layout made the selection.
 */
package app.callbacks2

import org.garratra.mvvm.model.data.category.CategoriesData

internal class CategoryTabSelectAction(private val host: WatchTabFragment) : (Any?) -> Unit {
    override fun invoke(selectedIndex: Any?) {

        val categories = host.categories
        val selectedCategory: CategoriesData.Category = categories[(selectedIndex as Number).toInt()]

        host.apply {
            // If the source is TabLayout, nothing is sent and the source is left as it is;
            // otherwise it is set to ViewPager before the listener runs.
            if (selectionSource != WatchTabFragment.SelectionSource.TabLayout) {
                selectionSource = WatchTabFragment.SelectionSource.ViewPager
                categoryChangeListener.onCategorySelected(selectedCategory)
            }
        }
    }
}
