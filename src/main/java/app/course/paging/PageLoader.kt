package app.course.paging

import app.network.module.BaseApiRequest
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

class PageLoader(
   val dataSource: CoursePageDataSource,
   val pageIndex: Int,
   val pageSize: Int
) : V8.u52e<String, S8.u528<MyCoursesData>> {

   /**
    * Ignores the incoming string; the request URL comes only from pageIndex and pageSize through
    * buildUrl.
    */
   override fun apply(it: String): S8.u528<MyCoursesData> {
      return dataSource.apiManager.courseApi().getCourses(dataSource.buildUrl(pageIndex, pageSize), BaseApiRequest.createDefaultParams(dataSource))
   }
}
