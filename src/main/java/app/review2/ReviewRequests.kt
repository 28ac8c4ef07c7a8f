package app.review2

import app.base.ApiRequest
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Cancels the request's running call and starts another: the call is made off the main thread
 * with the request's token, and its result or error ends the request on the main thread.
 */
fun <T> ApiRequest<T>.restart(call: (String) -> Flowable<T>) {
    cancel()
    startRequest(true) {
        asFlowable()
            .flatMap { call(it) }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
    }
}
