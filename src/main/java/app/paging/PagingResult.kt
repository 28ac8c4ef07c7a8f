package app.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * A paged list as screens observe it: the pages, the state of the page being loaded (its footer)
 * and of the first load, and the actions that reload the list or retry the failed page.
 */
class PagingResult<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<LoadState>,
    val refreshState: LiveData<LoadState>,
    val refresh: () -> Any?,
    val retry: () -> Any?
)
