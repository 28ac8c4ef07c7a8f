package app.watch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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

    /**
     * The built URL template is formatted once with 10 and 0 when the view model is constructed.
     */
    val pageUrlTemplate = getConstants().let { constant ->
        String.format(
            UrlBuilder.build(constant.context, constant.vdf70d71585723788(constant.baseUrlKey)),
            10, 0
        )
    }

    /**
     * Each new URL builds a fresh factory and paged list, and the switchMap calls below replace
     * earlier results. Nothing loads until pageUrl gets a value, since it starts empty.
     */
    private val pagedList = Transformations.map(pageUrl) { url ->
        val dataSourceFactory = InquiryDataSourceFactory(url)
        val pageSize = config.pageSize
        // Zero or negative page sizes are rejected before any paging config is built.
        if (pageSize < 1) {
            throw IllegalArgumentException("Page size must be a positive number")
        }
        val initialLoadSize = if (pageSize < 0) pageSize * 3 else pageSize
        val pagedListConfig = k0.u52f.u528(pageSize, pageSize, initialLoadSize)
        val pagedListLiveData = k0.u52c(dataSourceFactory, pagedListConfig).Ԩ

        // Both states follow the factory's latest data source, so they track each new source the
        // factory creates.
        val initialLoad = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, RefreshStateMapper)
        val networkState = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, NetworkStateMapper)

        PagingResult(
            pagedList = pagedListLiveData,
            networkState = networkState,
            refreshState = initialLoad,
            retry = SwitchedTask(2, dataSourceFactory),
            refresh = RetryAction(2, dataSourceFactory)
        )
    }

    val items = Transformations.switchMap(pagedList) { result -> result.pagedList }
    val networkState = Transformations.switchMap(pagedList) { pair -> pair.networkState }

    init {
        Transformations.switchMap(pagedList) { pair -> pair.refreshState }
    }

}
