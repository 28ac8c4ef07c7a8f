/*
 * Turns a page URL into a paged list and its load states. A URL set through Pager lands in
 * pageUrl. pagedList maps that URL to a new data source factory wrapped in a PagingResult, and
 * items and networkState switch to the latest result.
 */
package app.watch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import base.AccountManager2
import inquiry2.InquiryDataSourceFactory
import app.paging.PagingResult
import app.repository.SearchConfig
import url.UrlBuilder

class SearchViewModel : AccountManager2() {

    private val config by lazy {
        SearchConfig()
    }

    private val pageUrl = MutableLiveData<String>()

    /**
     * Formatted once at construction, filling the built URL's first two placeholders with 10 and
     * 0.
     */
    val pageUrlTemplate = constant.let { constant ->
        String.format(
            UrlBuilder.build(constant.baseUrl, constant.vdf70d71585723788(constant.context)),
            10, 0
        )
    }

    /**
     * Runs for every URL set while observed, so each load builds its own factory and paged list.
     */
    val pagedList = pageUrl.map { url ->
        val dataSourceFactory = InquiryDataSourceFactory(url)
        val pageSize = config.pageSize
        // A page size below 1 throws on the next URL mapped.
        if (pageSize < 1) {
            throw IllegalArgumentException("Page size must be a positive number")
        }
        val initialLoadSize = if (pageSize < 0) pageSize * 3 else pageSize
        val pagedListConfig = PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(pageSize).setInitialLoadSizeHint(initialLoadSize).build()
        val pagedListLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        // switchMap follows whichever data source the factory holds now, so states keep coming if
        // the factory swaps in a new source.
        val initialLoad = dataSourceFactory.dataSourceLiveData.switchMap { it.initialState }
        val networkState = dataSourceFactory.dataSourceLiveData.switchMap { it.afterState }

        // retry and refresh act on the current data source and do nothing before one exists.
        PagingResult(
            pagedList = pagedListLiveData,
            networkState = networkState,
            refreshState = initialLoad,
            retry = { dataSourceFactory.dataSourceLiveData.value?.cancelRetry() },
            refresh = { dataSourceFactory.dataSourceLiveData.value?.invalidate() }
        )
    }

    val items = pagedList.switchMap { result -> result.pagedList }
    val networkState = pagedList.switchMap { pair -> pair.networkState }

    /** Loads the list from the given page url, afresh each time. */
    val pager = Pager(pageUrl)
    /** The pager and its first address under the names the tab hosts use. */
    val dataSource: Pager get() = pager
    val loadTrigger: Pager get() = pager
    val loadParams: String get() = pageUrlTemplate
    val initialQuery: String get() = pageUrlTemplate
    /**
     * Both methods set pageUrl directly, so call them on the main thread.
     */
    class Pager(private val pageUrl: MutableLiveData<String>) {
        fun load(url: String) { pageUrl.value = url }
        fun send(url: String) = load(url)
    }

    init {
        pagedList.switchMap { pair -> pair.refreshState }
    }

}
