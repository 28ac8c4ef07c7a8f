package viewmodel.watch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.caption.paging.CaptionPager
import base.AccountManager2
import sort.SortDirection

/**
 * View Model
 * Holds the caption search query and the paged results derived from it.
 */
class WatchViewModel : AccountManager2() {
    /**
     * The CaptionPager is created only when the first query is mapped.
     */
    val searchEngine = lazy { CaptionPager() }
    val searchQuery = MutableLiveData<String?>()

    /** Loads the saved captions again, in the given order. */
    inner class PagingSource {
        fun invalidate(sortOrder: String) { searchQuery.value = sortOrder }
    }
    val pagingSource = PagingSource()
    var sortOrder = (app.base.ApiRequest.constants as org.garratra.constant.Constant).getSortedListUrl(SortDirection.Desc)

    /**
     * Each query set must be non-null, or the !! throws. Every new value builds fresh paging data.
     */
    val searchResults = searchQuery.map {
        searchEngine.value.createPagingData(it!!)
    }

    /**
     * switchMap follows only the latest results, dropping sources from earlier queries.
     */
    val texts = searchResults.switchMap { it.pagedList }
    val translations = searchResults.switchMap { it.networkState }

    init {
        // The mapped extra data is not kept
        searchResults.switchMap { it.refreshState }
    }
}
