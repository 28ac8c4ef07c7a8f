/*
 * Hands any throwable from the video page request to PagedRequestSource.postError, together with
 * its data source.
 */
package video

import app.base.PagedRequestSource

/**
 * Error handler lambda
 */
 class ErrorHandler(
    val dataSource: VideoSearchDataSource
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        PagedRequestSource.postError(dataSource, t)
    }
}
