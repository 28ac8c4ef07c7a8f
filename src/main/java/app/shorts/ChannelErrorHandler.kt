/*
 * Forwards any failure of a channel page load to PagedRequestSource.postError for its source.
 */
package app.shorts

import app.base.PagedRequestSource

internal class ChannelErrorHandler(
    private val dataSource: ChannelListDataSource
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        PagedRequestSource.postError(dataSource, t)
    }
}
