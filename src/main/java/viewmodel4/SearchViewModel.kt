package viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.exam.di.CourseCardsViewModel
import talrovan.CourseListDataSourceFactory

class SearchViewModel : AccountManager2() {
    private val repository by lazy { CourseCardsViewModel() }

    private val queryLiveData = MutableLiveData<String>()

    private val sessionId = AccountManager2.instance.getSessionId()

    /**
     * Each new query builds a fresh data source factory and paged list; a null query throws.
     */
    private val results =
        Transformations.map(queryLiveData) { query: String? ->
            val dataSourceFactory = CourseListDataSourceFactory(query!!)
            val pageSize = repository.pageSize
            // The first load asks for one page, the same size as later pages.
            val config = PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .build()
            val pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
            val sourceLiveData = dataSourceFactory.sourceLiveData
            val refreshState = Transformations.switchMap(sourceLiveData) { it.initialLoad }
            val networkState = Transformations.switchMap(sourceLiveData) { it.networkState }
            // The two lambdas forward to the factory's two invalidation calls.
            PagingResult(pagedList, networkState, refreshState, {
                dataSourceFactory.invokeInvalidate()
            }, {
                dataSourceFactory.invalidateData()
            })
        }

    /**
     * switchMap follows only the paged list and state of the latest query.
     */
    val pagedList = Transformations.switchMap(results) { it.pagedList }

    val loadState = Transformations.switchMap(results) { it.networkState }

    init {
        Transformations.switchMap(results) { it.refreshState }
    }
}
