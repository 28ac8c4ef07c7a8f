package org.garratra.mvvm.view.search

import adapter.SearchKeywordAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.BaseActivity
import database.HistoryTransaction
import filter.VideoFilterDialog
import i9.d40
import listener.StateObserver
import loading.HotSearchLoader
import app.tasks2.SuggestTextLoader
import model.VideoFilter
import observer.SearchObserver
import observer.SearchStateObserver
import org.garratra.mvvm.model.data.database.SearchVideoHistoryData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivitySearchVideoBinding
import app.ui2.ActivityUtils
import util.RegionChecker
import util.clicks
import util.visible
import videolist.SearchEditorActionListener
import videolist.SearchFocusChangeListener
import app.videolist.VideoListFragment
import viewmodel.SearchVideoViewModel
import widget.debounce

class SearchVideoActivity : BaseActivity<ActivitySearchVideoBinding>() {

    /**
     * Caps the history list at five keywords; this is the query limit applied in
     * loadSearchHistory.
     */
    val historyLimit = 5
    val suggestCount = 10

    /**
     * This flag and hasHotVideoTags decide which panels reappear when the search text is cleared.
     */
    var hasSearchHistory = false
    var hasHotVideoTags = false

    /**
     * These lateinit fields are assigned in initComponents; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchVideoFragment: VideoListFragment
    lateinit var videoFilterDialog: VideoFilterDialog
    lateinit var searchVideoViewModel: SearchVideoViewModel

    lateinit var searchSuggestTextsAdapter: SearchKeywordAdapter
    lateinit var searchHistoryAdapter: SearchKeywordAdapter

    // Publishes the latest stored search keywords to the history list.
    fun loadSearchHistory() {
        val searchHistory = searchVideoViewModel.searchHistory
        val query = searchVideoViewModel.getSearchDataSource()
            .historyState()
            .realmProvider
            .database()
            .realm()
            .where(SearchVideoHistoryData::class.java)
        query.Ԯ(2)
        query.limit(historyLimit.toLong())
        searchHistory.ށ(query.findAll().map { it.keyword })
    }

    override fun setScreenName() {
        screenName = "page_search"
    }

    override fun applyWindowStyle() {
        super.applyWindowStyle()
        ActivityUtils.setSystemBarColors(this, -14614464, false, -14614464, false)
    }

    override fun onBackPressed() {
        exitPage(2)
    }

    override fun initComponents() {
        // Read outside apply so the activity's screen name is used even inside the fragment's
        // receiver block.
        val fragmentScreenName = screenName
        searchVideoFragment = VideoListFragment().apply {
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

        searchVideoViewModel = ViewModelProvider(this, viewModelFactory()).get(SearchVideoViewModel::class.java)
        searchHistoryAdapter = SearchKeywordAdapter(
            icon = R.string.icon_history
        )

        searchSuggestTextsAdapter = SearchKeywordAdapter(
            icon = R.string.icon_search
        )
        videoFilterDialog = VideoFilterDialog().apply {
            show(this@SearchVideoActivity.supportFragmentManager, filterParams, "dialog_search_video_filter")
        }
    }

    override fun initViews() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(viewBinding.flFragmentContainer.id, searchVideoFragment, searchVideoFragment.hashCode().toString())
        transaction.ԫ()
        transaction.ԩ()

        // These labels come from the region-localized context, not the activity's own resources.
        viewBinding.etSearch.hint = RegionChecker.getLocalizedContext().getString(R.string.activity_search_video_hint)
        viewBinding.tvRecentlyWatched.text = RegionChecker.getLocalizedContext().getString(R.string.activity_search_recently_watched)
        viewBinding.tvTopSearches.text = RegionChecker.getLocalizedContext().getString(R.string.activity_search_top_searches)

        viewBinding.rvSearchVideoHistory.run {
            d40.ޅ(this, DividerItemDecoration.VERTICAL)
            adapter = searchHistoryAdapter
        }

        viewBinding.rvSuggestTexts.run {
            d40.ޅ(this, DividerItemDecoration.VERTICAL)
            adapter = searchSuggestTextsAdapter
        }

        imageLoader().load(
            url = R.mipmap.image_no_search_video,
            view = viewBinding.ivNoVideo,
            crossFade = false
        )
    }

    override fun bindListeners() {
        viewBinding.tvBack.clicks {
            exitPage(1)
        }

        viewBinding.tvActionBarClearText.clicks {
            screenAnalytics.screen(screenName, "clear_search")
            // Reloaded before the panel is shown, so searches made since the last load appear.
            loadSearchHistory()
            // Emptying the text makes the debounced suggestion handler hide the suggestion list.
            searchVideoViewModel.searchKeyword = String()
            viewBinding.etSearch.setText(null)
            setContentVisible(false)
            viewBinding.llActionBarFilter.visible(false)
            viewBinding.llNoVideo.visible(false)
            viewBinding.llSearchVideoHistoryAndHotVideoTags.visible(true)
            viewBinding.llSearchVideoHistory.visible(hasSearchHistory)
            viewBinding.llHotVideoTags.visible(hasHotVideoTags)
            // The divider separates the two sections, so it shows only when both do.
            viewBinding.llDivider.visible(hasSearchHistory && hasHotVideoTags)
        }

        viewBinding.tvActionBarFilter.clicks {
            screenAnalytics.screen(screenName, "click_search_filter")
            videoFilterDialog.source = "search"
            videoFilterDialog.pageType = 2
            videoFilterDialog.refresh()
        }

        // Waits 500 ms after typing stops. Empty text or an unfocused field hides suggestions
        // instead of querying, so text set by performSearch after clearFocus starts no suggestion
        // request.
        viewBinding.etSearch.debounce(500L) {
            if (it.isEmpty() || !viewBinding.etSearch.isFocused) {
                viewBinding.llSuggestTexts.visible(false)
                return@debounce
            }

            val suggestState = searchVideoViewModel.getSearchDataSource().suggestState
            // Reset before each load, so every debounced text starts a fresh suggestion request.
            suggestState.reset()
            suggestState.load(true, SuggestTextLoader(suggestState, it))
        }

        viewBinding.etSearch.debounce(null) {
            // The clear button shows only while the field holds text.
            viewBinding.tvActionBarClearText.visible(it.isNotEmpty())
        }

        viewBinding.etSearch.setOnFocusChangeListener(SearchFocusChangeListener(this))

        viewBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

        searchHistoryAdapter.onItemClick = {
            screenAnalytics.screen(screenName, "click_search_record", it)
            performSearch(it, false)
        }

        searchSuggestTextsAdapter.onItemClick = {
            screenAnalytics.screen(screenName, "click_related_word", it)
            performSearch(it, false)
        }

        videoFilterDialog.onApplyListener = {
            viewBinding.tvActionBarFilter.text = getString(when {
                // The filter counts as default only when every field is All, the date range is
                // Date and resultLimit is 2. Any other value shows the "selected" filter icon.
                !videoFilterDialog.currentFilter().run {
                    (duration == VideoFilter.Duration.All && sortBy == VideoFilter.SortBy.All && uploader == VideoFilter.Uploader.All && dateRange == VideoFilter.DateRange.Date && resultLimit == 2)
                } -> R.string.icon_filter_option_selected
                else -> R.string.icon_filter_option
            })
            searchVideoFragment.run {
                // Filter parameters are rebuilt from the fragment's arguments before the list
                // reloads.
                filter = videoFilterDialog.buildFilterParams(arguments)
                refreshList()
            }
        }

        searchVideoFragment.onTagClick = {
            screenAnalytics.screen(screenName, "click_search_tag", it)
            performSearch(it, true)
        }

        searchVideoFragment.onSearchFilterClick = {
            videoFilterDialog.source = "search"
            videoFilterDialog.pageType = 2
            videoFilterDialog.refresh()
        }

        // Without videos the filter bar stays only for a filtered search; otherwise the history and hot tags return.
        searchVideoFragment.onFilterVisibilityChanged = { hasVideo, isFiltered ->
            if (hasVideo) {
                viewBinding.llActionBarFilter.visible(true)
                setContentVisible(true)
            } else {
                when {
                    isFiltered -> {
                        viewBinding.llActionBarFilter.visible(true)
                        setContentVisible(true)
                    }
                    else -> {
                        viewBinding.llActionBarFilter.visible(false)
                        setContentVisible(true)
                        viewBinding.llSearchVideoHistoryAndHotVideoTags.visible(true)
                        viewBinding.llNoVideo.visible(true)
                        // In the no-result state history stays hidden; the divider follows the hot
                        // tags alone.
                        viewBinding.llSearchVideoHistory.visible(false)
                        viewBinding.llHotVideoTags.visible(hasHotVideoTags)
                        viewBinding.llDivider.visible(hasHotVideoTags)
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        searchVideoViewModel.searchHistory.observe(this, SearchObserver(this, 10))

        searchVideoViewModel.hotTagsState.observe(this, SearchStateObserver(this, 11))

        searchVideoViewModel.noVideoState.observe(this, StateObserver(this, 6))
    }

    fun clearHotVideoTags() {
        viewBinding.hotVideoTagsContainer.removeAllViews()
        viewBinding.llHotVideoTags.visible(false)
        // The divider is hidden too, since it only separates history from hot tags.
        viewBinding.llDivider.visible(false)
    }

    fun performSearch(keyword: String, fromClickTag: Boolean) {
        ActivityUtils.hideKeyboard(this)
        // Focus is cleared before setText, so the suggestion handler sees an unfocused field and
        // hides suggestions.
        viewBinding.etSearch.clearFocus()
        searchVideoViewModel.searchKeyword = keyword

        // Writing the same text again would fire the field's text listeners for nothing.
        if (viewBinding.etSearch.text.toString() != keyword) {
            viewBinding.etSearch.setText(keyword)
        }

        // The keyword is stored in history before the results load.
        searchVideoViewModel.getSearchDataSource()
            .historyState()
            .realmProvider
            .database()
            .realm()
            .ޤ(HistoryTransaction(keyword, 2))

        // Tag clicks use a different endpoint and append the region; the last argument records
        // where the search came from.
        when {
            fromClickTag -> searchVideoFragment.loadSearchResult(
                appConstant().let {
                    String.format(it.host() + it.v1136556f81613aef(it.key), it.region.code(), keyword) + it.region
                },
                keyword,
                "clickTag"
            )
            else -> searchVideoFragment.loadSearchResult(
                appConstant().let {
                    String.format(it.host() + it.v32781a1e5c7580ac(it.key), it.region.code(), keyword)
                },
                keyword,
                "enterSearchBar"
            )
        }
        viewBinding.llSuggestTexts.run {
            when {
                isVisible -> visible(false)
            }
        }
        // Content that is already visible is left untouched; otherwise it is shown.
        viewBinding.llContent.run {
            when {
                isVisible -> {
                }
                else -> setContentVisible(true)
            }
        }
    }

    /**
     * Source 1 is the on-screen back button; any other value, as passed by onBackPressed, is
     * logged as a system back press.
     */
    fun exitPage(source: Int) {
        screenAnalytics.screen(
            screenName,
            "click_back",
            when (source) {
                1 -> "button"
                else -> "back_press"
            }
        )
        ActivityUtils.finishActivity(this)
    }

    fun setContentVisible(isVisible: Boolean) {
        viewBinding.llContent.visible(isVisible)
    }

    /**
     * Runs after super.onCreate, because searchVideoViewModel must already be assigned by
     * initComponents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchVideoViewModel.getSearchDataSource().hotSearchState
            .run {
                reset()
                load(true, HotSearchLoader(this))
            }

        loadSearchHistory()
    }
}
