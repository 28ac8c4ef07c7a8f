/*
 * Builds a paged LiveData list of CoreTextData for one URL. It bundles the list with initial and
 * later load states and with invalidate and retry actions that act on the factory's current data
 * source.
 */
package app.paging2

import androidx.lifecycle.switchMap
import app.paging.PagingResult
import app.network.module.NetworkModule2
import app.paging.TextDataSourceFactory
import com.midalia.core.mvvm.model.data.text.CoreTextData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class TextPagingRepository : NetworkModule2() {
	val pageSize = 50

	fun createPager(
		url:String
	):PagingResult<CoreTextData> {

		val dataSourceFactory = TextDataSourceFactory(
			url
		)

		if (pageSize < 1) {
			throw IllegalArgumentException("Page size must be a positive number")
		}
		// With pageSize 50, the pages hold 50 items, prefetch starts 50 items ahead, and the
		// initial load hint is 50.
		val initialLoadSize = if (pageSize < 0) pageSize * 3 else pageSize
		val pagedListConfig = PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(pageSize).setInitialLoadSizeHint(initialLoadSize).build()

		val pagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

		// switchMap resubscribes when sourceLiveData emits a new data source, so these states
		// follow the latest source.
		val initialLoadState = dataSourceFactory.sourceLiveData.switchMap {
			it.initialState
		}

		val afterLoadState = dataSourceFactory.sourceLiveData.switchMap {
			it.afterState
		}

		// Before any data source exists, both actions do nothing and return Unit.
		val invalidateFunc = { dataSourceFactory.sourceLiveData.value.takeIf { it != null }?.invalidate() ?: Unit }
		val retryFunc = { dataSourceFactory.sourceLiveData.value.takeIf { it != null }?.cancelRetry() ?: Unit }

		return PagingResult(
			pagedList,
			afterLoadState,
			initialLoadState,
			invalidateFunc,
			retryFunc
		)
	}
}
