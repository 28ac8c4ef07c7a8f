/*
 * Maps each emission of the data source's stream to a fetch of one page of courses.
 */
package app.course.paging

import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.network.module.BaseApiRequest
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

class PageLoader(
   val dataSource: CoursePageDataSource,
   val pageIndex: Int,
   val pageSize: Int
) : Function<String, Flowable<MyCoursesData>> {

   override fun apply(it: String): Flowable<MyCoursesData> {
      // The emitted string is unused, and the url comes from buildUrl with this loader's page
      // index and size.
      return dataSource.apiManager.historyApi.fetchMyCourses(dataSource.buildUrl(pageIndex, pageSize), BaseApiRequest.createDefaultParams(dataSource))
   }
}
