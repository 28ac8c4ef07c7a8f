/*
 * Puts each successful suggestion result into the screen's adapter and shows the suggestion
 * section only when there is text to show and the search field is focused.
 */
package listener

import androidx.lifecycle.Observer
import app.result.Result
import app.ui2.setVisible
import org.garratra.mvvm.model.data.search.SearchSuggestTextData
import org.garratra.mvvm.view.search.SearchVideoActivity

/** Lists the suggestions for the typed text while the search field has the focus. */
class StateObserver(private val activity: SearchVideoActivity) : Observer<Result<SearchSuggestTextData>?> {
    override fun onChanged(value: Result<SearchSuggestTextData>?) {
        // Any result other than Success is ignored, so the previous list stays on screen.
        if (value !is Result.Success) return
        // A missing body or text list counts as empty, which hides the section.
        val texts = value.data?.data?.texts ?: emptyList()
        activity.searchSuggestTextsAdapter.keywords = texts
        activity.searchSuggestTextsAdapter.notifyDataSetChanged()
        // Answers that arrive after the field has lost focus fill the adapter but stay hidden.
        activity.viewBinding.secondSection.setVisible(texts.isNotEmpty() && activity.viewBinding.searchInput.isFocused)
    }
}
