/*
 * Hosts the saved-video list: the fragment held in filterState goes into R.id.container, and a
 * ReviewFilterDialog is created and shown. The filter button configures the dialog with
 * filterState's sort order, onSortSelected stores a new order back there, and onApply pushes the
 * built sort query into the list fragment, reloads it and relabels the button.
 */
package org.garratra.mvvm.view.review.video

import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.throttleClicks
import app.textinput.FilterViewModel
import caption.filter.ReviewFilterDialog
import videolist.SavedVideoListFragment as SavedVideoFragment
import base.BaseBindingActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivitySavedVideoBinding

class SavedVideoActivity : BaseBindingActivity<ActivitySavedVideoBinding>() {
    private val filterState = SavedVideoFragment()
    /**
     * Lateinit and assigned only in setupObservers, while setupViews writes its callbacks, so
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var reviewFilterDialog: ReviewFilterDialog

    override fun onBackPressed() {
        eventTracker.logEvent(screenName, "click_back", "back_press")
        // When this activity is the root of its task, the main screen is opened before the
        // slide-left finish.
        if (isTaskRoot) navigator.openMain(this)

        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun onPreCreate() {
        // Every logEvent call here takes screenName, and the filter dialog receives it with !!, so
        // it must be set before any click.
        screenName = "page_review_saved_video"
    }

    override fun initViewBinding() {
        super.initViewBinding()

        ActivityUtils.setLightStatusAndNavBar(this)
    }

    override fun setupViews() {
        binding.tvBack.throttleClicks {
            eventTracker.logEvent(screenName, "click_back", "button")

            if (isTaskRoot) navigator.openMain(this)
            ActivityUtils.finishWithSlideLeft(this)
        }

        binding.btnFilter.throttleClicks {
            eventTracker.logEvent(screenName, "click_order")
            reviewFilterDialog.configure(
                screenName = screenName!!,
                contentType = FilterViewModel.ContentType.Video,
                sorting = filterState.getSortOrder()
            )
        }

        reviewFilterDialog.onSortSelected = { sort ->
            filterState.setSortOrder(sort)
        }

        reviewFilterDialog.onApply = {
            val sortFilter = reviewFilterDialog.buildSortQuery()
            val listFragment = filterState.savedVideoListFragment
            listFragment.sortQuery = sortFilter
            listFragment.reload()
            binding.btnFilter.text = when (filterState.getSortOrder()) {
                FilterViewModel.SortOrder.Desc -> ContextUtils.getAppContext().getString(R.string.review_saved_video_sort_newest)
                FilterViewModel.SortOrder.Asc -> ContextUtils.getAppContext().getString(R.string.review_saved_video_sort_oldest)
                FilterViewModel.SortOrder.FromAToZ -> ContextUtils.getAppContext().getString(R.string.review_saved_video_sort_rated)
                FilterViewModel.SortOrder.FromZToA -> ContextUtils.getAppContext().getString(R.string.review_saved_video_sort_recent)
            }
        }
    }

    override fun setupObservers() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, filterState, filterState.hashCode().toString())
            .commitNowAllowingStateLoss()

        reviewFilterDialog = ReviewFilterDialog().also {
            it.show(supportFragmentManager)
        }
    }
}
