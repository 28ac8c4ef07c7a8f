package app.shorts

import app.common.RequestStartConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class SetLikeLambda(
    private val request: SetLikeRequest,
    private val shortsId: Int,
    private val like: Boolean
) : () -> Any {
    /**
     * Same pipeline as the favorite call, using tag 1. On success, the result handler writes the
     * local like state.
     */
    override operator fun invoke(): Any =
        request.requestApi()
            .flatMap(SetLikeMapper(request, shortsId, like))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestStartConsumer(1, request))
            .subscribeBy(
                onError = ShortsErrorHandler(1, request),
                onNext = SetLikeResultHandler(request, shortsId, like)
            )
}
