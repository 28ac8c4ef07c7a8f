/*
 * Hands each loaded page's courses to dispatchResult with pageIndex + 1, so page 0 reports key 1.
 */
package app.course.paging

import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

class PageLoadedHandler(val dataSource: CoursePageDataSource, val pageIndex: Int) : (MyCoursesData) -> Unit {

   override fun invoke(data: MyCoursesData) {
      dataSource.dispatchResult(pageIndex + 1, data.data.courses)
   }
}
