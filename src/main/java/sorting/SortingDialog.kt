package sorting

import app.base.BaseBottomSheetDialog
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogSortingBinding
import sort.SortDirection
import sort.SortKey

/**
 * The sort sheet of the saved lists: newest, oldest, A to Z, Z to A. A choice is marked, handed to
 * onSortSelected as the field and the direction, and the sheet closes.
 */
class SortingDialog : BaseBottomSheetDialog<DialogSortingBinding>() {

    /** The list the sheet sorts. */
    enum class Mode { SavedCaptionList, SavedTextList }

    var sortType = Mode.SavedCaptionList
    var onSortSelected: ((SortKey, SortDirection) -> Unit)? = null
    var onSortChanged: ((SortKey, SortDirection) -> Unit)?
        get() = onSortSelected
        set(value) { onSortSelected = value }

    private val choices = listOf(SortKey.SavedAt to SortDirection.Desc, SortKey.SavedAt to SortDirection.Asc, SortKey.Text to SortDirection.Asc, SortKey.Text to SortDirection.Desc)
    private val labels = listOf(R.string.review_saved_video_sort_newest, R.string.review_saved_video_sort_oldest, R.string.sort_a_to_z, R.string.sort_z_to_a)
    private var selected = 0

    override fun onViewCreated() {
        with(viewBinding) {
            listOf(textView1, textView2, textView3, textView4).forEachIndexed { i, text -> text.text = ContextUtils.getLocalizedResources().getString(labels[i]) }
            listOf(layout1, layout2, layout3, layout4).forEachIndexed { i, row ->
                row.throttleClicksDefault {
                    selected = i
                    showSelection()
                    onSortSelected?.invoke(choices[i].first, choices[i].second)
                    dismissAllowingStateLoss()
                }
            }
        }
        showSelection()
    }

    private fun showSelection() = with(viewBinding) {
        listOf(iconTextView1, iconTextView2, iconTextView3, iconTextView4).forEachIndexed { i, mark -> mark.setVisible(i == selected) }
    }

    fun show() = showFragment()
}

/** A sort direction as the saved captions list loads it: the list's address in that order. */
object SortConverter {
    fun toSortString(direction: SortDirection): String =
        (app.mediator.CoreKit.requireInstance().constant as org.garratra.constant.Constant).getSortedListUrl(direction)
}
