/*
 * Shows a sort-order picker that shares a FilterViewModel with its host activity. The host calls
 * configure to set the screen, content type and starting order; initView pushes that order into
 * the view model, and observers show a check icon beside each order whose flag is true. Tapping a
 * row logs the choice, reports it through onSortSelected, stores it in the view model, fires
 * onApply and dismisses. The host can then call buildSortQuery, which turns the view model's flags
 * into a query-string fragment.
 */
package caption.filter

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import app.textinput.FilterViewModel
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogReviewFilterBinding
import ui.base.BaseFragment

class ReviewFilterDialog : BaseFragment<DialogReviewFilterBinding>() {

    /**
     * Assigned in initViewModel; the observers, initView, submitSorting and buildSortQuery all
     * dereference it with !!, so it must be set before any of them run.
     */
    var viewModel: FilterViewModel? = null

    var onSortSelected: ((FilterViewModel.SortOrder) -> Unit)? = null

    /** Runs once the chosen order is in the view model, so the host can build its query from it. */
    var onApply: (() -> Unit)? = null

    var contentType: FilterViewModel.ContentType? = FilterViewModel.ContentType.Video
    var sortOrder = FilterViewModel.SortOrder.Desc
    /**
     * Analytics event name, mapped from the screen name in configure and passed to every
     * logWithDefaults call.
     */
    var orderEvent = ""

    override fun initViewModel() {
        // Scoped to the host activity.
        val activity = getBaseActivity()!!
        // Keying on the activity's store gives this dialog and the host activity the same
        // FilterViewModel instance, so the order stored here can still be read after the dialog
        // closes.
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[FilterViewModel::class.java]
    }

    override fun loadIcons() {
        lazyStore.load(R.drawable.img_filter_selected, binding.ivOrderByDesc)
        lazyStore.load(R.drawable.img_filter_selected, binding.ivOrderByAsc)
        lazyStore.load(R.drawable.img_filter_selected, binding.ivOrderByAToZ)
        lazyStore.load(R.drawable.img_filter_selected, binding.ivOrderByZToA)
    }

    override fun setupClickListeners() {
        binding.tvIconClose.throttleClicksDefault {
            fcKit.logWithDefaults(orderEvent, "click_cancel")
            closeDialog()
        }

        binding.clOrderByDesc.throttleClicksDefault {
            submitSorting(FilterViewModel.SortOrder.Desc)
        }

        binding.clOrderByAsc.throttleClicksDefault {
            submitSorting(FilterViewModel.SortOrder.Asc)
        }

        binding.clOrderByAToZ.throttleClicksDefault {
            // These two rows are shown only on the saved-word page (see initView), so this check
            // submits the choice only while the row is visible.
            if (binding.clOrderByAToZ.visibility == View.VISIBLE) {
                submitSorting(FilterViewModel.SortOrder.FromAToZ)
            }
        }

        binding.clOrderByZToA.throttleClicksDefault {
            if (binding.clOrderByZToA.visibility == View.VISIBLE) {
                submitSorting(FilterViewModel.SortOrder.FromZToA)
            }
        }
    }

    override fun observeViewModel() {
        // Each observer maps one order's flag to its check icon, making the icon invisible when
        // the flag is false.
        viewModel!!.sortDesc.observe(this) { isSelected ->
            if (isSelected) {
                binding.ivOrderByDesc.setVisible(true)
            } else {
                binding.ivOrderByDesc.makeInvisible()
            }
        }

        viewModel!!.sortAsc.observe(this) { isSelected ->
            if (isSelected) {
                binding.ivOrderByAsc.setVisible(true)
            } else {
                binding.ivOrderByAsc.makeInvisible()
            }
        }

        viewModel!!.sortAToZ.observe(this) { isSelected ->
            if (isSelected) {
                binding.ivOrderByAToZ.setVisible(true)
            } else {
                binding.ivOrderByAToZ.makeInvisible()
            }
        }

        viewModel!!.sortZToA.observe(this) { isSelected ->
            if (isSelected) {
                binding.ivOrderByZToA.setVisible(true)
            } else {
                binding.ivOrderByZToA.makeInvisible()
            }
        }
    }

    override fun initView() {
        fcKit.logWithDefaults(orderEvent, "show")
        // Alphabetical ordering is offered only on the page_review_saved_word screen.
        binding.clOrderByAToZ.setVisible(pageName == "page_review_saved_word")
        binding.clOrderByZToA.setVisible(pageName == "page_review_saved_word")
        // Seeds the view model with the order from configure, which defaults to Desc, so the
        // matching icon is checked on open.
        viewModel!!.setSortOrder(sortOrder)
    }

    override val dialogSize: DialogSize get() = DialogSize.MatchParent
    override val cornerRadius: Float get() = 16f
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun onDismiss() {}
    override fun initData() {}

    /**
     * Order matters: onSortSelected runs before setSortOrder and so still sees the previous order
     * in the view model, while onApply runs after it and sees the new one.
     */
    private fun submitSorting(sorting: FilterViewModel.SortOrder) {
        fcKit.logWithDefaults(orderEvent, "submit", sorting.label)
        onSortSelected?.invoke(sorting)
        viewModel!!.setSortOrder(sorting)
        onApply?.invoke()
        dismissDialog()
    }

    /**
     * Builds the fragment from whichever flags are true. For Video with sortAsc true it returns
     * "&sort[key]=collectedAt&sort[direction]=asc", and Desc adds nothing. A null content type
     * returns an empty string. Other types read only the Desc and Asc flags, so the alphabetical
     * flags are ignored. If several flags were true, their fragments would be concatenated in the
     * order checked.
     */
    fun buildSortQuery(): String {
        val vm = viewModel!!
        val query = buildString {
            when (contentType) {
                FilterViewModel.ContentType.Video -> {
                    if (vm.sortDesc.value == true) append("")
                    if (vm.sortAsc.value == true) append("&sort[key]=collectedAt&sort[direction]=asc")
                    if (vm.sortAToZ.value == true) append("&sort[key]=alphabet&sort[direction]=asc")
                    if (vm.sortZToA.value == true) append("&sort[key]=alphabet&sort[direction]=desc")
                }

                null -> {}

                else -> {
                    if (vm.sortDesc.value == true) append("")
                    if (vm.sortAsc.value == true) append("&sortDirection=asc")
                }
            }
        }
        return query
    }

    fun configure(
        screenName: String,
        contentType: FilterViewModel.ContentType?,
        sorting: FilterViewModel.SortOrder
    ) {
        // pageName is inherited and later read by initView to decide whether the alphabetical rows
        // are shown.
        this.pageName = screenName
        this.orderEvent = when (screenName) {
            "page_review_saved_word" -> "dialog_page_review_saved_word_order"
            "page_review_saved_video" -> "dialog_page_review_liked_video_order"
            "page_review_watched_video" -> "dialog_page_review_watched_video_order"
            "page_review_saved_sentence" -> "dialog_page_review_saved_sentence_order"
            else -> ""
        }
        this.contentType = contentType
        this.sortOrder = sorting
        refreshContent()
    }
}
