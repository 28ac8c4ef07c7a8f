package app.watch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.ApiRequest
import com.midalia.core.module.constants.CoreConstant
import base.AccountManager2
import inquiry2.InquiryDataSourceFactory
import app.paging.PagingResult
import app.player.RetryAction
import app.player2.SwitchedTask
import app.repository.NetworkStateMapper
import app.repository.RefreshStateMapper
import app.repository.SearchConfig
import url.UrlBuilder

class SearchViewModel : AccountManager2() {

    private val config by lazy {
        SearchConfig()
    }

    private val pageUrl = MutableLiveData<String>()

    private fun getConstants() = ApiRequest.getConstant()

    /** Loads the list from its first page at the given address. */
    inner class Pager {
        fun load(url: String) {
            pageUrl.value = url
        }
    }

    val pager = Pager()

    /**
     * The built URL template is formatted once with 10 and 0 when the view model is constructed.
     */
    val pageUrlTemplate = getConstants().let { constant ->
        String.format(
            constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + constant.vdf70d71585723788(constant.context),
            10, 0
        )
    }

    /**
     * Each new URL builds a fresh factory and paged list, and the switchMap calls below replace
     * earlier results. Nothing loads until pageUrl gets a value, since it starts empty.
     */
    val pagedList = pageUrl.map { url ->
        val dataSourceFactory = InquiryDataSourceFactory(url)
        val pageSize = config.pageSize
        // Zero or negative page sizes are rejected before any paging config is built.
        if (pageSize < 1) {
            throw IllegalArgumentException("Page size must be a positive number")
        }
        val initialLoadSize = if (pageSize < 0) pageSize * 3 else pageSize
        val pagedListConfig = PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(pageSize).setInitialLoadSizeHint(initialLoadSize).build()
        val pagedListLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        // Both states follow the factory's latest data source, so they track each new source the
        // factory creates.
        val initialLoad = dataSourceFactory.dataSourceLiveData.switchMap(RefreshStateMapper)
        val networkState = dataSourceFactory.dataSourceLiveData.switchMap(NetworkStateMapper)

        PagingResult(
            pagedList = pagedListLiveData,
            networkState = networkState,
            refreshState = initialLoad,
            retry = SwitchedTask(2, dataSourceFactory),
            refresh = RetryAction(2, dataSourceFactory)
        )
    }

    val items = pagedList.switchMap { result -> result.pagedList }
    val networkState = pagedList.switchMap { pair -> pair.networkState }

    init {
        pagedList.switchMap { pair -> pair.refreshState }
    }

}
