/*
 * Builds a paged caption list whose source is rebuilt each time the URL held in urlLiveData
 * changes. loadCaptions must run first, because it creates urlLiveData and every LiveData derived
 * from it. Each later call replaces them, so observers of the earlier instances stop getting
 * updates. A new URL yields a new data source factory and PagingResult, from which the paged list,
 * network state and total count are switched.
 */
package app.caption2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import base.AccountManager2
import app.caption.query.CaptionLimitViewModel
import app.paging.LoadState
import app.paging.PagingResult
import caption.CaptionViewModel.PlaybackRate
import caption.CaptionViewModel.RepeatMode
import caption.CaptionDataSourceFactory
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class CaptionViewModel : AccountManager2() {

    private val repositoryLazy: Lazy<CaptionLimitViewModel> = lazy { CaptionLimitViewModel() }
    /**
     * Set only by loadCaptions; reading it earlier throws.
     */
    lateinit var captionListLiveData: LiveData<PagingResult<CaptionLineListData.Data.Caption>>

    var pagedCaptions: LiveData<PagedList<CaptionLineListData.Data.Caption>>? = null
    var loadStateLiveData: LiveData<LoadState>? = null
    var totalCountLiveData: LiveData<Int>? = null

    lateinit var urlLiveData: MutableLiveData<String>

    val selectedCaptionIndex = MutableLiveData(-1)

    var loadingState = RepeatMode.None

    var displayMode = PlaybackRate.Normal

    var currentPage = 0

    /** The list's pages, its load state and its address, under the names the list page reads. */
    val captionsLiveData get() = pagedCaptions!!
    /**
     * Both getters throw until loadCaptions has filled the nullable fields they unwrap.
     */
    val networkStateLiveData get() = loadStateLiveData!!
    /**
     * The setter gets its own JVM name so it does not clash with the setUrl(String) function
     * declared below.
     */
    @set:JvmName("assignUrl")
    var url: String
        get() = urlLiveData.value ?: ""
        set(value) = setUrl(value)

    fun loadCaptions(url: String, shouldRetry: Boolean) {
        urlLiveData = MutableLiveData()
        captionListLiveData = urlLiveData.map { captionUrl ->
            val repository = repositoryLazy.value
            // The !! holds because setUrl only posts non-null strings.
            val sourceFactory = CaptionDataSourceFactory(captionUrl!!, shouldRetry)
            // With pageSize 20, the first load asks for 21 items when shouldRetry is true and 20
            // otherwise; later pages stay at 20.
            val pageSize = repository.pageSize
            // The first load asks for one more item when shouldRetry is set
            val config = PagedList.Config.Builder()
                    .setPageSize(pageSize)
                    .setInitialLoadSizeHint(if (shouldRetry) pageSize + 1 else pageSize)
                    .build()
            val pagedList = LivePagedListBuilder(sourceFactory, config).build()
            // switchMap follows whichever source sourceLiveData currently holds, so these states
            // also follow a replacement source.
            val networkState = sourceFactory.sourceLiveData.switchMap { it.afterState }
            repository.totalCaptionCount = sourceFactory.totalCount
            val loadState = sourceFactory.sourceLiveData.switchMap { it.initialState }
            // The two lambdas read the current source when called and do nothing if there is none
            // yet.
            PagingResult(
                    pagedList,
                    loadState,
                    networkState,
                    { sourceFactory.sourceLiveData.value?.cancelRetry() },
                    { sourceFactory.sourceLiveData.value?.invalidate() }
            )
        }
        totalCountLiveData = urlLiveData.switchMap { repositoryLazy.value.totalCaptionCount }
        pagedCaptions = captionListLiveData.switchMap { it.pagedList }
        loadStateLiveData = captionListLiveData.switchMap { it.networkState }
        captionListLiveData.switchMap { it.refreshState }
    }

    fun setUrl(url: String) {
        // An equal URL is not posted again, so it does not rebuild the list; calling this before
        // loadCaptions throws because urlLiveData is not yet set.
        if (urlLiveData.value != url) urlLiveData.value = url
        System.gc()
    }
}
