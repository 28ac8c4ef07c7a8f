package videolist

import android.view.View
import app.ui2.setVisible
import org.garratra.mvvm.view.search.SearchVideoActivity

/** The suggestions show only while the search field has the focus and holds text. */
class SearchFocusChangeListener(private val activity: SearchVideoActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val hasText = activity.viewBinding.searchInput.text?.isNotEmpty() == true
        activity.viewBinding.secondSection.setVisible(hasFocus && hasText && activity.searchSuggestTextsAdapter.itemCount > 0)
    }
}
