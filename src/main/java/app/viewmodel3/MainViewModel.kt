package app.viewmodel3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.paging2.TextPagingRepository
import base.AccountManager2
import sort.SortDirection
import sort.SortKey

class MainViewModel : AccountManager2() {
    private val model: Lazy<TextPagingRepository> = lazy { TextPagingRepository() }

    /**
     * A null query value makes pager creation throw, because the mapping below force-unwraps it.
     */
    val query = MutableLiveData<String>()
    /**
     * Defaults to descending order on InquiredAt until it is reassigned.
     */
    var sortOrder: String = (app.base.ApiRequest.constants as org.garratra.constant.Constant).getSortedByKeyUrl(SortKey.InquiredAt, SortDirection.Desc)

    /** Loads the saved texts again, from the given address (the list in its sort order). */
    inner class Source {
        fun invalidate(sortOrder: String) { query.value = sortOrder }
        fun safeInvalidate(sortOrder: String) = invalidate(sortOrder)
    }
    val repository = Source()
    val pagingSourceFactory = lazyOf(repository)

    // Derived from the query through the repository
    val mappedResults = query.map { q -> model.value.createPager(q!!) }

    val primaryLive = mappedResults.switchMap { it.pagedList }
    val secondaryLive = mappedResults.switchMap { it.networkState }

    init {
        // The result of this mapping is not kept
        mappedResults.switchMap { it.refreshState }
    }
}
