/*
 * Starts one like-status request per invocation, calling the API on an IO thread and handing the
 * result to SetLikeResultHandler on the main thread.
 */
package app.shorts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class SetLikeLambda(
    private val request: SetLikeRequest,
    private val shortsId: Int,
    private val like: Boolean
) : () -> Disposable {
    override operator fun invoke(): Disposable =
        request.asFlowable()
            .flatMap(SetLikeMapper(request, shortsId, like))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { request.subscription = it }
            .subscribeBy(
                onError = { request.handleThrowable(it, false) },
                onNext = SetLikeResultHandler(request, shortsId, like)
            )
}
