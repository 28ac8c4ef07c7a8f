package app.course.paging

import io.reactivex.functions.Consumer
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

class DisposableCanceller(val dataSource: CoursePageDataSource) : Consumer<MyCoursesData> {

   // Cancels the stored upstream subscription once a page has arrived.
   override fun accept(it: MyCoursesData) {
      // Throws if DisposableHolder has not stored a subscription first.
      dataSource.disposable!!.cancel()
   }
}
