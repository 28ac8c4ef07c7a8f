/*
 * Stores the page request's subscription on the data source, so DisposableCanceller can cancel it
 * later.
 */
package app.course.paging

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

class DisposableHolder(val dataSource: CoursePageDataSource) : Consumer<Subscription> {

   override fun accept(it: Subscription) {
      dataSource.disposable = it
   }
}
