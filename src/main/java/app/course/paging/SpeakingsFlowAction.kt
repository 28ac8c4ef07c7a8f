/*
 * Loads the speaking data for param. Each emission of the request's flowable starts a fetch on the
 * io thread, and the result is delivered on the main thread. The subscription is stored on the
 * request, and results or errors go to the request's handlers.
 */
package app.course.paging

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.base.ApiRequest
import io.reactivex.rxkotlin.subscribeBy

class SpeakingsFlowAction(val request: SpeakingsRequest, val param: Int) : () -> Any {

	override fun invoke(): Any {
		// param is formatted into a url built from baseUrl and the value returned for the context.
		val flowable = request.asFlowable().flatMap { ApiRequest.apiManager.historyApi.fetchMyCoursesSpeakings(String.format(ApiRequest.constant.baseUrl + ApiRequest.constant.vb5625f7d923d101a(ApiRequest.constant.context), param), ApiRequest.params(null)) }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		val subscribed = flowable.doOnSubscribe { request.subscription = it }
		return subscribed.subscribeBy(onError = { request.handleThrowable(it, false) }, onNext = { request.onResult(it) })
	}
}
