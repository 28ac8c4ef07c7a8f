/*
 * Forwards a page request's error to PagedRequestSource for this data source.
 */
package app.course.paging

import app.base.PagedRequestSource

class PageErrorHandler(val dataSource: CoursePageDataSource) : (Throwable) -> Unit {

   override fun invoke(error: Throwable) {
      PagedRequestSource.postError(dataSource, error)
   }
}
