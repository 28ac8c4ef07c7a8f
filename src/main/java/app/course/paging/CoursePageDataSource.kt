/*
 * Loads courses one page at a time for a paged list. onChanged subscribes to the request's stream,
 * and each emission fetches one page through PageLoader, whose url comes from buildUrl.
 * DisposableHolder stores the subscription and DisposableCanceller cancels it once the page
 * arrives. Then PageLoadedHandler dispatches the courses, or PageErrorHandler posts the error.
 */
package app.course.paging

import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import org.reactivestreams.Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

class CoursePageDataSource(url: String) : BaseApiRequest<MyCoursesData.Data.Course>(url) {
   /** The page request's subscription, cancelled once its page has arrived. */
   var disposable: Subscription? by this::publishPending
   /** The first page's load state, and the later pages'. */
   val primaryState get() = initialState
   val secondaryState get() = afterState

   override fun buildUrl(page: Int, pageSize: Int): String {
      val urlBuilder = scheme + "://" + host + path + "?"
      // queryParams is changed in place, so offset and limit overwrite the previous page's values;
      // for example page 2 with pageSize 20 gives offset=40 and limit=20.
      queryParams!!.put("offset", (page * pageSize).toString())
      queryParams!!.put("limit", pageSize.toString())
      val list = ArrayList<String>()
      val params = queryParams
      if (params != null) {
         for (key in params.keys) {
            list.add(key + "=" + queryParams!!.get(key))
         }
      }

      return list.joinToString("&", urlBuilder)
   }

   override fun onChanged(pageIndex: Int, pageSize: Int) {
      PagedRequestSource.subscribe(this) {
         val scheduled = asObservable().flatMap(PageLoader(this, pageIndex, pageSize)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
         // Keeps the subscription so that it can be cancelled after the first page.
         val subscribed = scheduled.doOnSubscribe(DisposableHolder(this))
         // This runs after doOnSubscribe has stored the subscription, and the page still goes on
         // to PageLoadedHandler.
         val emitted = subscribed.doOnNext(DisposableCanceller(this))
         emitted.subscribeBy(onError = PageErrorHandler(this), onNext = PageLoadedHandler(this, pageIndex))
      }
   }
}
