/*
 * Builds a LiveData paged list of caption items for one URL and returns it with two load-state
 * streams and invalidate and retry callbacks. The paging source factory exposes its current
 * repository as LiveData. The state streams follow that repository through switchMap, and the
 * callbacks read it only when they are invoked.
 */
package app.caption.paging

import androidx.lifecycle.switchMap
import app.paging.PagingResult
import app.network.module.NetworkModule2
import caption2.CaptionPagingSource
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class CaptionPager : NetworkModule2() {

    private val pageSize = 50

    fun createPagingData(url: String): PagingResult<CaptionInfoData.Data> {
        val cutSize = pageSize
        val sourceFactory = CaptionPagingSource(url)

        require(cutSize >= 1) { "Page size must be a positive number" }
        val appropriatePrefetchSize = if (cutSize < 0) cutSize * 3 else cutSize

        // Pages hold 50 items, and another page is requested once access comes within 50 items of
        // the edge of the loaded data.
        val builder = PagedList.Config.Builder().setPageSize(cutSize).setPrefetchDistance(cutSize).setInitialLoadSizeHint(appropriatePrefetchSize).build()
        val list = LivePagedListBuilder(sourceFactory, builder).build()
        val repository = sourceFactory.repositoryLiveData

        // The value named repositoryLiveData carries afterState and networkState carries
        // initialState. Both switch to the new repository whenever the source emits one.
        val repositoryLiveData = repository.switchMap(CaptionDataSelector)
        val networkState = repository.switchMap(CaptionStateSelector)

        return PagingResult(
            list,
            repositoryLiveData,
            networkState,
            InvalidateCallback(sourceFactory),
            RetryCallback(sourceFactory)
        )
    }
}
