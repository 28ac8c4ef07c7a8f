/*
 * Rebuilds the hot-tag chip group whenever a finished tag load arrives. It then updates the
 * trending panel and the flags that SearchObserver also reads.
 */
package observer

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import app.result.Result
import app.ui2.setVisible
import org.garratra.midalia.databinding.ViewHotVideoTagChipBinding
import org.garratra.mvvm.model.data.search.SearchHotVideoTagData
import org.garratra.mvvm.view.search.SearchVideoActivity

/** Lays the hot tags out as chips, each searching its tag; a failed load leaves none. */
class SearchStateObserver(private val activity: SearchVideoActivity) : Observer<Result<SearchHotVideoTagData>?> {
    override fun onChanged(value: Result<SearchHotVideoTagData>?) {
        // Null and any other result kind leave the chips untouched.
        if (value !is Result.Success && value !is Result.ErrorState) return
        // Old chips are cleared first so repeated results do not stack; an error therefore empties
        // the group.
        activity.clearHotVideoTags()
        val tags = (value as? Result.Success)?.data?.data?.tags ?: emptyList()
        tags.forEach { tag ->
            val chip = ViewHotVideoTagChipBinding.inflate(LayoutInflater.from(activity), activity.viewBinding.chipGroup, false)
            chip.chipLabel.text = tag
            chip.chipLabel.setOnClickListener { activity.performSearch(tag, true) }
            activity.viewBinding.chipGroup.addView(chip.root)
        }
        // With no tags, for example after an error, both the trending panel and the error layout
        // are hidden.
        activity.hasHotVideoTags = tags.isNotEmpty()
        activity.viewBinding.trendingLayout.setVisible(activity.hasHotVideoTags)
        activity.viewBinding.errorLayout.setVisible(activity.hasSearchHistory && activity.hasHotVideoTags)
    }
}
