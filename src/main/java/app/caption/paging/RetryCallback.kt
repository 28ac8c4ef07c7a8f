/*
 * Calls cancelRetry on the latest emitted repository, and does nothing when none exists yet.
 */
package app.caption.paging

import caption2.CaptionPagingSource

class RetryCallback(private val dataSource: CaptionPagingSource) : () -> Unit {
    override fun invoke() {
        dataSource.repositoryLiveData.value?.run { cancelRetry() }
    }
}
