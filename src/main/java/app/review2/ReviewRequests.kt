package app.review2

import app.base.ApiRequest
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The request's call: made off the main thread with the request's token; its result or error
 * ends the request on the main thread.
 */
fun <T> ApiRequest<T>.call(call: (String) -> Flowable<T>): Disposable =
    asFlowable()
        .flatMap { call(it) }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })

/** Cancels the request's running call and starts this one. */
fun <T> ApiRequest<T>.restart(call: (String) -> Flowable<T>) {
    cancel()
    startRequest(true) { call(call) }
}
