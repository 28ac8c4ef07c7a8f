/*
 * Runs the video search screen: a text box that sends debounced suggestion requests, a list of the
 * five newest stored keywords, hot tags, a filter dialog and a SearchVideoFragment that shows
 * results. The fragment, view model, both keyword adapters and the dialog are lateinit and created
 * in initViewModel, so initViews, bindListeners and the extra steps in onCreate can only run after
 * it. History, suggestion and tag clicks all end in performSearch, which saves the keyword, builds
 * the request URL and passes it to the fragment. The fragment's callbacks then switch between the
 * idle layout and the results footer, using the two has-flags to choose which idle sections to
 * show.
 */
package org.garratra.mvvm.view.search

import app.captionlist.KeywordAdapter as SearchKeywordAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import base.BaseBindingActivity
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import database.HistoryTransaction
import filter.VideoFilterDialog
import listener.StateObserver
import loading.HotSearchLoader
import app.tasks2.SearchQueryTask
import model.VideoFilter
import observer.SearchObserver
import observer.SearchStateObserver
import org.garratra.mvvm.model.data.database.SearchVideoHistoryData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivitySearchVideoBinding
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import app.ui2.setVisible
import ui.listener.EditorActionListener
import videolist.SearchFocusChangeListener
import app.search.SearchVideoFragment
import viewmodel.SearchVideoViewModel
import widget.debounce

class SearchVideoActivity : BaseBindingActivity<ActivitySearchVideoBinding>() {

    /**
     * Caps the history list. With seven stored records, only the five with the newest inquiredAt
     * are shown. With none, the list is empty.
     */
    val historyLimit = 5
    val suggestCount = 10

    /**
     * Read when the idle layout is restored, by the clear button and the no-video branch of
     * onLoadStateChanged, to decide whether the history and hot-tag sections appear.
     */
    var hasSearchHistory = false
    var hasHotVideoTags = false

    lateinit var searchVideoFragment: SearchVideoFragment
    lateinit var videoFilterDialog: VideoFilterDialog
    lateinit var searchVideoViewModel: SearchVideoViewModel

    lateinit var searchSuggestTextsAdapter: SearchKeywordAdapter
    lateinit var searchHistoryAdapter: SearchKeywordAdapter

    // Publishes the latest stored search keywords to the history list.
    fun loadSearchHistory() {
        val searchHistory = searchVideoViewModel.searchHistory
        val query = CoreDatabase.getDefaultRealm()
            .where(SearchVideoHistoryData::class.java)
        // Sorting happens in memory after findAll, so every stored record is loaded before the
        // newest five are kept.
        searchHistory.value = query.findAll().sortedByDescending { it.inquiredAt }.take(historyLimit).map { it.keyword }
    }

    override fun setScreenName() {
        screenName = "page_search"
    }

    override fun setupWindow() {
        super.setupWindow()
        ActivityUtils.setSystemBarColors(this, -14614464, false, -14614464, false)
    }

    override fun onBackPressed() {
        // Any source other than 1 is logged as "back_press" by exitPage.
        exitPage(2)
    }

    override fun initViewModel() {
        val fragmentScreenName = screenName
        // The arguments are fixed here because the fragment reads them when it is attached in
        // initViews. The channel is "search" and the URL starts empty, since performSearch
        // supplies it later.
        searchVideoFragment = SearchVideoFragment().apply {
            arguments = Bundle().apply {
                putString("intent_screen_name", fragmentScreenName)
                putBoolean("intent_from_filter_list", false)
                putBoolean("intent_force_load_saved", false)
                putBoolean("intent_force_load_authorized", false)
                putBoolean("intent_auto_send_screen", false)
                putBoolean("intent_enable_get_related_tags", false)
                putBoolean("intent_is_pro", true)
                putBoolean("intent_enable_cache", true)
                putString("intent_url", "")
                putString("intent_channel", "search")
                putBoolean("intent_enable_save_feature", false)
                putBoolean("intent_is_unlimited_play", false)
            }
        }

        searchVideoViewModel = ViewModelProvider(this).get(SearchVideoViewModel::class.java)
        searchHistoryAdapter = SearchKeywordAdapter(
            R.string.icon_history
        )

        searchSuggestTextsAdapter = SearchKeywordAdapter(
            R.string.icon_search
        )
        // The dialog is shown as soon as it is created, with filterParams. Its later refresh calls
        // come from the filter icon and from onRetry.
        videoFilterDialog = VideoFilterDialog().apply {
            show(this@SearchVideoActivity.supportFragmentManager, filterParams, "dialog_search_video_filter")
        }
    }

    override fun initViews() {
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment's own hashCode serves as its tag, so the tag differs for each instance.
        transaction.add(viewBinding.resultContainer.id, searchVideoFragment, searchVideoFragment.hashCode().toString())
        transaction.commit()

        viewBinding.searchInput.hint = ContextUtils.getLocalizedResources().getString(R.string.activity_search_video_hint)
        viewBinding.emptyText.text = ContextUtils.getLocalizedResources().getString(R.string.activity_search_recently_watched)
        viewBinding.countText.text = ContextUtils.getLocalizedResources().getString(R.string.activity_search_top_searches)

        // The history adapter goes into resultList and the suggestion adapter into suggestionList.
        // Each list gets a vertical divider.
        viewBinding.resultList.run {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = searchHistoryAdapter
        }

        viewBinding.suggestionList.run {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = searchSuggestTextsAdapter
        }

        lazyPresenter.load(
            R.mipmap.image_no_search_video,
            viewBinding.clearIcon
        )
    }

    override fun bindListeners() {
        viewBinding.backIcon.throttleClicksDefault {
            exitPage(1)
        }

        // micIcon only becomes visible when the input has text (see the second debounce), so it
        // works as the clear button. It reloads history and restores the idle layout.
        viewBinding.micIcon.throttleClicksDefault {
            analyticsEventTracker.logWithDefaults(screenName, "clear_search")
            loadSearchHistory()
            searchVideoViewModel.searchKeyword = String()
            viewBinding.searchInput.setText(null)
            setContentVisible(false)
            viewBinding.loadingLayout.setVisible(false)
            viewBinding.emptyLayout.setVisible(false)
            viewBinding.firstSection.setVisible(true)
            viewBinding.historyLayout.setVisible(hasSearchHistory)
            viewBinding.trendingLayout.setVisible(hasHotVideoTags)
            // The error layout reappears only when both history and hot tags exist.
            viewBinding.errorLayout.setVisible(hasSearchHistory && hasHotVideoTags)
        }

        viewBinding.filterIcon.throttleClicksDefault {
            analyticsEventTracker.logWithDefaults(screenName, "click_search_filter")
            videoFilterDialog.source = "search"
            videoFilterDialog.pageType = 2
            videoFilterDialog.refresh()
        }

        // Fires 500 ms after typing stops. Empty text or an unfocused input hides the suggestion
        // section instead of requesting suggestions. Otherwise the previous suggestion request is
        // cancelled before one starts for the current text.
        viewBinding.searchInput.debounce(500L) {
            if (it.isEmpty() || !viewBinding.searchInput.isFocused) {
                viewBinding.secondSection.setVisible(false)
                return@debounce
            }

            val suggestState = searchVideoViewModel.getSearchDataSource().suggestState
            suggestState.cancel()
            suggestState.startRequest(true, SearchQueryTask(suggestState, it))
        }

        // Runs with no delay, so the clear icon follows the text at once.
        viewBinding.searchInput.debounce(null) {
            viewBinding.micIcon.setVisible(it.isNotEmpty())
        }

        viewBinding.searchInput.setOnFocusChangeListener(SearchFocusChangeListener(this))

        viewBinding.searchInput.setOnEditorActionListener(EditorActionListener(this, 1))

        searchHistoryAdapter.onKeywordClick = {
            analyticsEventTracker.logWithDefaults(screenName, "click_search_record", it)
            performSearch(it, false)
        }

        searchSuggestTextsAdapter.onKeywordClick = {
            analyticsEventTracker.logWithDefaults(screenName, "click_related_word", it)
            performSearch(it, false)
        }

        // The filter icon shows its "selected" glyph unless every field matches the defaults: all
        // durations, sort orders and uploaders, DateRange.Date and resultLimit 2. For example,
        // changing only resultLimit to 3 marks the filter as selected.
        videoFilterDialog.onApplyListener = {
            viewBinding.filterIcon.text = getString(when {
                !videoFilterDialog.currentFilter().run {
                    (duration == VideoFilter.Duration.All && sortBy == VideoFilter.SortBy.All && uploader == VideoFilter.Uploader.All && dateRange == VideoFilter.DateRange.Date && resultLimit == 2)
                } -> R.string.icon_filter_option_selected
                else -> R.string.icon_filter_option
            })
            searchVideoFragment.run {
                // The fragment's query is rebuilt from its own arguments plus the dialog's
                // choices, then reloaded.
                filterQuery = videoFilterDialog.buildFilterParams(arguments)
                onReloadRequested(true)
            }
        }

        searchVideoFragment.onSearchTagClick = {
            analyticsEventTracker.logWithDefaults(screenName, "click_search_tag", it)
            performSearch(it, true)
        }

        // Retrying refreshes the filter dialog the same way the filter icon does, but logs no
        // analytics event.
        searchVideoFragment.onRetry = {
            videoFilterDialog.source = "search"
            videoFilterDialog.pageType = 2
            videoFilterDialog.refresh()
        }

        // Without videos the filter bar stays only for a filtered search; otherwise the history and hot tags return.
        searchVideoFragment.onLoadStateChanged = { hasVideo, isFiltered ->
            if (hasVideo) {
                viewBinding.loadingLayout.setVisible(true)
                setContentVisible(true)
            } else {
                when {
                    isFiltered -> {
                        viewBinding.loadingLayout.setVisible(true)
                        setContentVisible(true)
                    }
                    else -> {
                        viewBinding.loadingLayout.setVisible(false)
                        setContentVisible(true)
                        viewBinding.firstSection.setVisible(true)
                        viewBinding.emptyLayout.setVisible(true)
                        viewBinding.historyLayout.setVisible(false)
                        viewBinding.trendingLayout.setVisible(hasHotVideoTags)
                        viewBinding.errorLayout.setVisible(hasHotVideoTags)
                    }
                }
            }
        }
    }

    /**
     * All three observers are bound to this activity's lifecycle, so updates stop while it is not
     * active.
     */
    override fun observeViewModel() {
        searchVideoViewModel.searchHistory.observe(this, SearchObserver(this))

        searchVideoViewModel.hotTagsState.observe(this, SearchStateObserver(this))

        searchVideoViewModel.noVideoState.observe(this, StateObserver(this))
    }

    /**
     * Removes the tag chips and hides the sections that depend on them.
     */
    fun clearHotVideoTags() {
        viewBinding.chipGroup.removeAllViews()
        viewBinding.trendingLayout.setVisible(false)
        viewBinding.errorLayout.setVisible(false)
    }

    fun performSearch(keyword: String, fromClickTag: Boolean) {
        ActivityUtils.hideKeyboard(this)
        // Focus is cleared before setText, so when the debounced watcher fires for the new text it
        // sees an unfocused input and hides suggestions instead of fetching them.
        viewBinding.searchInput.clearFocus()
        searchVideoViewModel.searchKeyword = keyword

        // Text is rewritten only when it differs, which avoids another text-change event when the
        // user searched the typed text.
        if (viewBinding.searchInput.text.toString() != keyword) {
            viewBinding.searchInput.setText(keyword)
        }

        // Each search is written to the stored history, which loadSearchHistory later reads by
        // inquiredAt.
        CoreDatabase.getDefaultRealm()
            .executeTransaction(HistoryTransaction(keyword))

        // Both branches format a base API URL plus a path with the locale key and keyword. Only
        // the path and the source label differ: "clickTag" for tag clicks, "enterSearchBar" for
        // everything else.
        when {
            fromClickTag -> searchVideoFragment.loadSearchResult(
                constant.let {
                    String.format(it.apiUrl(CoreConstant.ApiVersion.V_2_1) + it.v1136556f81613aef(it.context), it.user.localeKey(), keyword)
                },
                keyword,
                "clickTag"
            )
            else -> searchVideoFragment.loadSearchResult(
                constant.let {
                    String.format(it.apiUrl(CoreConstant.ApiVersion.V_2_1) + it.v32781a1e5c7580ac(it.context), it.user.localeKey(), keyword)
                },
                keyword,
                "enterSearchBar"
            )
        }
        // Hides the suggestion section if it is still open, then shows the results footer if it is
        // not visible yet.
        viewBinding.secondSection.run {
            when {
                isVisible -> setVisible(false)
            }
        }
        viewBinding.footerLayout.run {
            when {
                isVisible -> {
                }
                else -> setContentVisible(true)
            }
        }
    }

    /**
     * Source 1 comes from the back icon and is logged as "button". onBackPressed passes 2. The
     * page then finishes with a slide to the right.
     */
    fun exitPage(source: Int) {
        analyticsEventTracker.logWithDefaults(
            screenName,
            "click_back",
            when (source) {
                1 -> "button"
                else -> "back_press"
            }
        )
        ActivityUtils.finishWithSlideRight(this)
    }

    /**
     * Only the footer layout is toggled. The other sections are handled by each caller.
     */
    fun setContentVisible(isVisible: Boolean) {
        viewBinding.footerLayout.setVisible(isVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This uses the view model right after super.onCreate, so it depends on initViewModel
        // having run inside the base onCreate. If not, the lateinit access throws. Any pending
        // hot-search request is cancelled before a new one starts.
        searchVideoViewModel.getSearchDataSource().hotSearchState
            .run {
                cancel()
                startRequest(true, HotSearchLoader(this))
            }

        // Loads history once at startup so the idle layout has keywords before the first search.
        loadSearchHistory()
    }
}
