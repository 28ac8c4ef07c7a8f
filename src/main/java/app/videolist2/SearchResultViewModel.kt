/*
 * Turns each query posted to queryTrigger into a fresh paged caption search and exposes its pages
 * and two state streams. The map builds a new data source factory and list for every query.
 * pagedList, state and extra switchMap onto the latest result, so observers keep one LiveData
 * while its source changes.
 */
package app.videolist2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.analysis.SearchActionDispatcher
import app.analysis.SearchItemTagSelector
import app.analysis.SearchItemTextSelector
import app.analysis.TagLimits
import app.paging.LoadState
import app.ui.common.ActivityActionLambda
import base.AccountManager2
import k0.u52c
import k0.u52f
import listing.PagingResult
import caption.CaptionDataSourceFactory
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class SearchResultViewModel : AccountManager2() {
    val repository = lazy { TagLimits() }

    val queryTrigger = MutableLiveData<String>()
    val pagedList: LiveData<PagedList<CaptionLineListData.Data.Caption>>
    val state: LiveData<LoadState>
    val extra: LiveData<LoadState>

    init {
        val searchResultList = queryTrigger.map { query ->
            val repo = repository.value
            // A null query posted to queryTrigger throws here.
            val factory = CaptionDataSourceFactory(query!!)

            val pageSize = repo.maxTags.also {
                if (it < 1) throw IllegalArgumentException("Page size must be a positive number")
            }

            // The check above keeps pageSize at 1 or more, so all three arguments equal it: a
            // maxTags of 20 gives 20, 20, 20.
            val config = u52f.u528(
                pageSize,
                pageSize,
                if (pageSize < 0) pageSize * 3 else pageSize
            )
            val list = u52c(factory, config).Ԩ
            // state carries the values picked by SearchItemTagSelector and extra those picked by
            // SearchItemTextSelector. Each follows whichever data source the factory currently
            // exposes.
            val searchTexts = factory.dataSourceLiveData.switchMap(SearchItemTextSelector)
            val popularTags = factory.dataSourceLiveData.switchMap(SearchItemTagSelector)

            return@map PagingResult(
                pagedList = list,
                extra = searchTexts,
                state = popularTags,
                refresh = ActivityActionLambda(1, factory),
                retry = SearchActionDispatcher(0, factory)
            )
        }
        pagedList = searchResultList.switchMap { result -> result.pagedList }
        state = searchResultList.switchMap { result -> result.state }
        extra = searchResultList.switchMap { result -> result.extra }
    }
}
