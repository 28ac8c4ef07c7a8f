package app.repository

import androidx.lifecycle.LiveData
import app.base.PagedRequestSource
import app.paging.LoadState

/** A paged source's state of its first load. */
object RefreshStateMapper : (PagedRequestSource<*>) -> LiveData<LoadState> {
    override fun invoke(source: PagedRequestSource<*>): LiveData<LoadState> = source.initialState
}

/** A paged source's state of the page being loaded after the first. */
object NetworkStateMapper : (PagedRequestSource<*>) -> LiveData<LoadState> {
    override fun invoke(source: PagedRequestSource<*>): LiveData<LoadState> = source.afterState
}
