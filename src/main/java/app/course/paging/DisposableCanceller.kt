package app.course.paging

import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

class DisposableCanceller(val dataSource: CoursePageDataSource) : V8.u52a<MyCoursesData> {

   // Cancels the stored upstream subscription once a page has arrived.
   override fun Ԩ(it: MyCoursesData) {
      // Throws if DisposableHolder has not stored a subscription first.
      dataSource.disposable!!.cancel()
   }
}
