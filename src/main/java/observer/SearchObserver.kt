/*
 * Updates the recent-keyword list and the history panel whenever the stored keywords change; a
 * null list counts as empty.
 */
package observer

import androidx.lifecycle.Observer
import app.ui2.setVisible
import org.garratra.mvvm.view.search.SearchVideoActivity

/** Shows the recent keywords; the history panel only while there are some. */
class SearchObserver(private val activity: SearchVideoActivity) : Observer<List<String>?> {
    override fun onChanged(value: List<String>?) {
        val keywords = value ?: emptyList()
        activity.hasSearchHistory = keywords.isNotEmpty()
        activity.searchHistoryAdapter.keywords = keywords
        activity.searchHistoryAdapter.notifyDataSetChanged()
        activity.viewBinding.historyLayout.setVisible(activity.hasSearchHistory)
        // The error layout shows only when both history and hot tags exist; SearchStateObserver
        // sets the other flag and applies the same rule.
        activity.viewBinding.errorLayout.setVisible(activity.hasSearchHistory && activity.hasHotVideoTags)
    }
}
