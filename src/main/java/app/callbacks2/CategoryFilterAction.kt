/*
 * Handles retry on a category's video page by setting the host's filter dialog to that category's
 * title and the Watch filter type, then applying it.
 */
package app.callbacks2

import filter.VideoFilterDialog
import org.garratra.mvvm.model.data.category.CategoriesData

internal class CategoryFilterAction(private val host: WatchTabFragment, private val category: CategoriesData.Category) : () -> Unit {
    override fun invoke() {
        host.apply {
            videoFilterDialog.apply {
                channelTitle = category.title
                filterType = VideoFilterDialog.FilterType.Watch
                applyFilter()
            }
        }
    }
}
