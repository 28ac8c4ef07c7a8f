/*
 * Each query string set through load produces a new paged course list. results maps the query to a
 * PagingResult, and pagedList and loadState follow the latest one through switchMap.
 */
package viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.paging.PagingResult
import base.AccountManager2
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.exam.di.CourseCardsViewModel
import talrovan.CourseListDataSourceFactory

class SearchViewModel : AccountManager2() {
    private val repository by lazy { CourseCardsViewModel() }

    private val queryLiveData = MutableLiveData<String>()

    private val sessionId = AccountManager2.getInstance().uuid

    val results =
        queryLiveData.map { query: String? ->
            val dataSourceFactory = CourseListDataSourceFactory(query!!)
            val pageSize = repository.pageSize
            // The initial load hint equals the page size, so the first load fetches one page
            // instead of the builder's default of three.
            val config = PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .build()
            val pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
            val sourceLiveData = dataSourceFactory.sourceLiveData
            // switchMap reads state from whichever data source sourceLiveData currently holds.
            val refreshState = sourceLiveData.switchMap { it.initialState }
            val networkState = sourceLiveData.switchMap { it.afterState }
            PagingResult(pagedList, networkState, refreshState, {
                dataSourceFactory.invokeInvalidate()
            }, {
                dataSourceFactory.invalidateData()
            })
        }

    val pagedList = results.switchMap { it.pagedList }

    val loadState = results.switchMap { it.networkState }

    init {
        results.switchMap { it.refreshState }
    }

    /** The course cards' list address: loading it starts the list, loading it again reloads it. */
    val loadParams: String get() = constant.getLimitedListUrl()
    val dataSource get() = this

    fun load(url: String) {
        // Setting the value, even to the same URL, makes results build a new factory and paging
        // pipeline.
        queryLiveData.value = url
    }
}
