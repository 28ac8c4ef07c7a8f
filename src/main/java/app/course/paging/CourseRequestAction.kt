/*
 * Runs one of two network loads, chosen by actionId, on behalf of the given request. Each emission
 * of the request's flowable starts a fetch on the io thread, and results are delivered on the main
 * thread. The subscription is stored on the request and results go to its result handler. Errors
 * go to handleThrowable. The Disposable from subscribeBy is returned.
 */
package app.course.paging

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.base.ApiRequest
import app.hero3.CourseListSource
import app.hero3.PagedCourseUrlMapper
import app.network.module.RequestHelper
import io.reactivex.rxkotlin.subscribeBy

class CourseRequestAction(
   val request: RequestHelper<*>,
   val param: Int,
   val actionId: Int
) : () -> Any {

   // Action 0 loads the AI summaries, any other the course list.
   override fun invoke(): Any {
      when (actionId) {
         0 -> {
            // The cast throws if actionId is 0 but request is not an AiSummaryRequest.
            val summaryRequest = request as AiSummaryRequest
            // param is formatted into the AI summary url template.
            val flowable = summaryRequest.asFlowable().flatMap { ApiRequest.apiManager.historyApi.fetchMyCoursesAiSummary(String.format(ApiRequest.getConstant().getAiSummaryUrl(), param), ApiRequest.params(null)) }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val subscribed = flowable.doOnSubscribe { summaryRequest.subscription = it }
            return subscribed.subscribeBy(onError = { summaryRequest.handleThrowable(it, false) }, onNext = { summaryRequest.onResult(it) })
         }
         else -> {
            val listSource = request as CourseListSource
            // PagedCourseUrlMapper turns each emission into a course list fetch using param.
            val flowable = listSource.asFlowable().flatMap(PagedCourseUrlMapper<String, io.reactivex.Flowable<org.garratra.mvvm.model.data.hero.course.CourseListData>>(listSource, param)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val subscribed = flowable.doOnSubscribe { listSource.subscription = it }
            return subscribed.subscribeBy(onError = { listSource.handleThrowable(it, false) }, onNext = { listSource.onLoaded(it) })
         }
      }
   }
}
