/*
 * Starts one favorite-status request each time it is invoked and returns its Disposable so the
 * caller can stop it.
 */
package app.shorts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class SetFavoriteLambda(
    private val request: SetFavoriteRequest,
    private val shortsId: Int,
    private val favorite: Boolean
) : () -> Disposable {
    override operator fun invoke(): Disposable =
        request.asFlowable()
            .flatMap(ShortFavoriteRequestMapper(request, shortsId, favorite))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { request.subscription = it }
            .subscribeBy(
                onError = { request.handleThrowable(it, false) },
                onNext = SetFavoriteResultAction(request, shortsId, favorite)
            )
}
