/*
 * Runs one of two jobs chosen by taskType: 0 starts a shorts product list request, and any other
 * value hands a refresh token to each pending refresh subscriber of an AuthManager.
 */
package app.shorts

import auth.AuthManager
import app.callback.ProductSubscribeConsumer
import app.common.TokenConsumer
import app.product.ShortsProductListMapper
import app.profile.RequestErrorHandler
import app.profile.ResultDispatchLambda
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ShortsTask(
    private val taskType: Int,
    private val target: Any,
    private val url: String
) : () -> Any {
    /**
     * Returns a Disposable for type 0 and Unit otherwise; a target of the wrong type makes the
     * cast throw.
     */
    override fun invoke(): Any =
        when (taskType) {
            0 -> {
                val request = target as ShortsProductListRequest
                request.requestApi()
                    .flatMap(ShortsProductListMapper(request, url, 1))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ProductSubscribeConsumer(5, request))
                    .subscribeBy(
                        onError = RequestErrorHandler(11, request),
                        onNext = ResultDispatchLambda(6, request)
                    )
            }

            else -> {
                val authManager = target as AuthManager
                // In this branch the url argument carries the refresh token.
                val refreshToken = url
                synchronized(authManager.lock) {
                    if (authManager.refreshSubscription.isNotEmpty()) {
                        // fromIterable emits synchronously, so each subscriber receives the token
                        // before the list is emptied.
                        Observable.fromIterable(authManager.refreshSubscription)
                            .subscribe(TokenConsumer(4, refreshToken))
                        (authManager.refreshSubscription.size - 1).downTo(0)
                            .forEach {
                                // Walking the indices downward keeps them in range as the list
                                // shrinks; three entries go 2, 1, 0 and leave the list empty.
                                authManager.refreshSubscription.remove(authManager.refreshSubscription[it])
                            }
                        // The flag is reset only when subscribers were waiting.
                        authManager.isRefreshing.set(false)
                    }
                }
                Unit
            }
        }
}
