/*
 * Builds the watch tab. initViews creates the categories view model and a tab mediator tying the
 * pager to the tab layout, and places both in the network content view. It then sets up the filter
 * dialog and the search and filter buttons, reads the last filter choices from the settings,
 * subscribes to category results and chosen categories, and starts the first load. Results are
 * handled on the main thread by a CategoriesStateHandler. Each category pushed to
 * categoryProcessor is reported to analytics with the four filter labels. onDestroyView cancels
 * the request, clears the subscriptions and drops queued handler messages.
 */
package app.callbacks2

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.category.CategoriesObservableProvider
import app.evranor.EvraNorBlock
import app.evranor.LearningRecordView
import app.mvvm.viewmodel.CategoriesViewModel
import app.settings.AppPreferences
import app.ui.base.BaseFragment
import app.videolist.VideoListFragment
import filter.VideoFilterDialog
import app.ui2.throttleClicksDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.databinding.FragmentWatchTabBinding
import org.garratra.mvvm.model.data.category.CategoriesData
import org.garratra.mvvm.view.search.SearchVideoActivity
import tabs.FragmentTabMediator

/**
 * The main screen's watch tab: the video categories as tabs over a pager of their video lists
 * (the learning record and the daily pick above the first), a tab to sort the categories, and the
 * search button. A category chosen by tab or by swipe is reported once.
 */
class WatchTabFragment : BaseFragment<FragmentWatchTabBinding>() {

    /**
     * These are the two widgets a category change can come from.
     */
    enum class SelectionSource { TabLayout, ViewPager }

    fun interface CategoryChangeListener {
        fun onCategorySelected(category: CategoriesData.Category)
    }

    var categories: List<CategoriesData.Category> = emptyList()
    lateinit var viewPagerFragmentManager: FragmentTabMediator
    var learningRecordView: LearningRecordView? = null
    var evraNorBlock: EvraNorBlock? = null
    val handler = Handler(Looper.getMainLooper())
    var selectionSource: SelectionSource? = null
    /**
     * Each chosen category is published here, and the subscription in initViews turns it into an
     * analytics event.
     */
    val categoryProcessor: PublishProcessor<CategoriesData.Category> = PublishProcessor.create()
    /**
     * The listener does nothing but forward the selected category to categoryProcessor.
     */
    val categoryChangeListener = CategoryChangeListener { categoryProcessor.onNext(it) }
    lateinit var categoriesViewModel: CategoriesViewModel
    lateinit var videoFilterDialog: VideoFilterDialog
    private val disposables = CompositeDisposable()

    /** The watch filter's current choices, as the category events report them. */
    val pageTitleLabel = MutableLiveData("")
    val pageUrlLabel = MutableLiveData("")
    val pageSourceLabel = MutableLiveData("")
    val pageExtraLabel = MutableLiveData("")

    override fun onSelect() {
        navigationTag = "page_watch"
        navigateOnResume = false
    }

    override fun initViews() {
        screenName = "page_watch"
        categoriesViewModel = CategoriesViewModel()
        viewPagerFragmentManager = FragmentTabMediator(this, viewBinding.viewPager, viewBinding.tabLayout)
        // The tabs and pager become the network view's content, and its retry button reloads with
        // forceRefresh true.
        viewBinding.networkContentView.addContentView(viewBinding.tabLayout)
        viewBinding.networkContentView.addContentView(viewBinding.viewPager)
        viewBinding.networkContentView.setOnRetryClickListener { loadCategories(true) }
        videoFilterDialog = VideoFilterDialog().apply {
            show(this@WatchTabFragment.childFragmentManager, "", "dialog_watch_video_filter")
            // The list of the page on view reloads with the filter, which the watch lists read from the settings.
            onApplyListener = {
                MidaLiaApplication.instance.appPreferences.preferences.edit()
                    .putString(AppPreferences.filterParameters, buildFilterParams(null)).commit()
                (viewPagerFragmentManager.currentFragment as? VideoListFragment)?.loadVideos()
            }
        }
        viewBinding.textIcon4.throttleClicksDefault {
            startActivity(Intent(requireContext(), SearchVideoActivity::class.java))
        }
        // The filter icon opens the filter, as the search screen's does.
        viewBinding.textIcon1.throttleClicksDefault {
            videoFilterDialog.source = "watch"
            videoFilterDialog.filterType = VideoFilterDialog.FilterType.Watch
            videoFilterDialog.refresh()
        }
        val preferences = MidaLiaApplication.instance.appPreferences.preferences
        // A missing preference reads as an empty string, so each label starts non-null, which the
        // analytics call below relies on with !!.
        pageTitleLabel.value = preferences.getString(AppPreferences.filterLastSelectStatusSorting, "") ?: ""
        pageUrlLabel.value = preferences.getString(AppPreferences.filterLastSelectStatusLength, "") ?: ""
        pageSourceLabel.value = preferences.getString(AppPreferences.filterLastSelectStatusAccent, "") ?: ""
        pageExtraLabel.value = preferences.getString(AppPreferences.filterLastSelectStatusDifficulty, "") ?: ""
        // Each result is handled on the main thread by a fresh CategoriesStateHandler for this
        // fragment.
        disposables.add(categoriesViewModel.subscribeResult.observeOn(AndroidSchedulers.mainThread()).subscribe { CategoriesStateHandler(this)(it) })
        disposables.add(categoryProcessor.subscribe {
            // The category is reported with page_watch as the screen name and the labels' current
            // values.
            analyticsCenter.enterCategory(screenName, it.analyticsKey, false, pageTitleLabel.value!!, pageUrlLabel.value!!, pageSourceLabel.value!!, pageExtraLabel.value!!)
        })
        // The first load passes forceRefresh false, while the retry button passes true.
        loadCategories(false)
    }

    fun loadCategories(forceRefresh: Boolean) {
        val controller = categoriesViewModel.subscribeController
        // Any request in flight is cancelled before the new one starts.
        controller.cancel()
        controller.startRequest(true, CategoriesObservableProvider(controller, forceRefresh))
    }

    override fun onDestroyView() {
        // Passing null removes every queued callback and message, so none runs after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        categoriesViewModel.subscribeController.cancel()
        // clear, not dispose, keeps the container usable, so initViews can add subscriptions again
        // when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }
}
