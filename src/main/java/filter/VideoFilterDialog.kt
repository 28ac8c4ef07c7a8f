/*
 * A bottom sheet that holds two VideoFilter values: filter, which is applied, and pending, which
 * the option rows edit. refresh copies filter into pending and shows the sheet, so a choice left
 * unapplied at an earlier opening is dropped. Each row click replaces pending with a copy that has
 * one field changed. The button commits pending to filter, calls onApplyListener and dismisses the
 * sheet. buildFilterParams turns the applied filter into the query the list reloads with.
 */
package filter

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.base.BaseBottomSheetDialog
import model.VideoFilter
import org.garratra.midalia.databinding.DialogVideoFilterBinding

/**
 * The filter of a video list or a search: length, order, uploader and publish date. Each option
 * row picks a value; the button applies the choice and tells onApplyListener.
 */
class VideoFilterDialog : BaseBottomSheetDialog<DialogVideoFilterBinding>() {

    enum class FilterType { Watch, Search }

    var filterType = FilterType.Search
    var channelTitle: String? = null
    var source: String? = null
    var pageType = 0
    var filterParams = ""
    var onApplyListener: (() -> Unit)? = null
    private var filter = VideoFilter()
    /**
     * Row clicks always build new copies, so editing pending never changes the object filter
     * points to until the button assigns it.
     */
    private var pending = VideoFilter()

    /** Attaches the dialog to its screen with the filter it starts from; it opens with refresh. */
    fun show(fragmentManager: FragmentManager, filterParams: String, tag: String) {
        // Only the manager, tag and starting query are stored here; nothing appears until refresh
        // calls showFragment.
        this.filterParams = filterParams
        supportFragmentManager = fragmentManager
        dialogTag = tag
    }

    fun refresh() {
        pending = filter
        showFragment()
    }

    fun applyFilter() = refresh()

    fun currentFilter(): VideoFilter = filter

    /** The list's filter query, kept in its arguments so the list reloads with it. */
    fun buildFilterParams(arguments: Bundle?): String {
        // The query comes from the applied filter, not from pending, and it overwrites the
        // filterParams that show stored.
        filterParams = filter.toParams()
        arguments?.putString("intent_filter_params", filterParams)
        return filterParams
    }

    override fun setupViews() {
        val options = listOf<Triple<TextView, String, (VideoFilter) -> VideoFilter>>(
            Triple(viewBinding.optionLabel1, "All", { it.copy(duration = VideoFilter.Duration.All) }),
            Triple(viewBinding.optionLabel2, "Short", { it.copy(duration = VideoFilter.Duration.Short) }),
            Triple(viewBinding.optionLabel3, "Medium", { it.copy(duration = VideoFilter.Duration.Medium) }),
            Triple(viewBinding.optionLabel4, "Long", { it.copy(duration = VideoFilter.Duration.Long) }),
            Triple(viewBinding.optionLabel5, "All", { it.copy(sortBy = VideoFilter.SortBy.All) }),
            Triple(viewBinding.optionLabel6, "Views", { it.copy(sortBy = VideoFilter.SortBy.Views) }),
            Triple(viewBinding.optionLabel7, "Saves", { it.copy(sortBy = VideoFilter.SortBy.Saves) }),
            Triple(viewBinding.optionLabel8, "All", { it.copy(uploader = VideoFilter.Uploader.All) }),
            Triple(viewBinding.optionLabel9, "Official", { it.copy(uploader = VideoFilter.Uploader.Official) }),
            Triple(viewBinding.optionLabel10, "Creator", { it.copy(uploader = VideoFilter.Uploader.Creator) }),
            Triple(viewBinding.optionLabel11, "Date", { it.copy(dateRange = VideoFilter.DateRange.Date) }),
            Triple(viewBinding.optionLabel12, "Week", { it.copy(dateRange = VideoFilter.DateRange.Week) }),
            Triple(viewBinding.optionLabel13, "Month", { it.copy(dateRange = VideoFilter.DateRange.Month) }),
            Triple(viewBinding.optionLabel14, "Year", { it.copy(dateRange = VideoFilter.DateRange.Year) }),
        )
        // Clicking Short and then Views gives pending.copy(duration = Short).copy(sortBy = Views).
        // A later click in the same group overwrites the earlier pick.
        options.forEach { (label, text, choose) ->
            label.text = text
            label.setOnClickListener { pending = choose(pending) }
        }
        viewBinding.button.setOnClickListener {
            filter = pending
            onApplyListener?.invoke()
            dismissIfShowing()
        }
    }
}
