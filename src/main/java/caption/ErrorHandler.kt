/*
 * Posts a page load error through PagedRequestSource and sets totalCount to -1.
 */
package caption

import app.base.PagedRequestSource

class ErrorHandler(private val dataSource: CaptionListDataSource) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        PagedRequestSource.postError(dataSource, t)
        dataSource.totalCount.postValue(-1)
    }
}
