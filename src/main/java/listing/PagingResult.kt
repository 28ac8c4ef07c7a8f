package listing

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.paging.LoadState

/**
 * A paged list as screens observe it: the list, the load states its data source publishes (of a
 * later page, and of the first page), and the actions that reload it and retry a failed load.
 */
class PagingResult<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<LoadState>,
    val refreshState: LiveData<LoadState>,
    val refresh: () -> Unit,
    val retry: () -> Unit,
)
