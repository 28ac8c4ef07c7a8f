/*
 * Sends one watched-time report per invocation, running the API call on an IO thread and passing
 * the response to notifySuccess on the main thread.
 */
package app.shorts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class SetWatchedTimeLambda(
    private val request: SetWatchedTimeRequest,
    private val shortsId: Int?,
    private val watchedTime: Long?,
    private val done: Boolean
) : () -> Disposable {
    override operator fun invoke(): Disposable =
        request.asFlowable()
            .flatMap(SetWatchedTimeMapper(request, shortsId, watchedTime, done))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { request.subscription = it }
            .subscribeBy(
                onError = { request.handleThrowable(it, false) },
                onNext = { request.notifySuccess(it) }
            )
}
