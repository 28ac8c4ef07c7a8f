package app.startup

import app.auth.BaseAuthViewModel
import app.base.ApiRequest
import app.observer.LambdaObserver
import app.reviewevent.onComplete
import app.reviewevent.subscribeBy
import app.profile.CallbackLambda
import app.profile.SubscriptionConsumer
import mainthread.AndroidSchedulers
import schedulers.Schedulers

class LoginSingleSupplier(
    private val loginViewModel: LoginViewModel,
    private val lineParam: String?
) : () -> Any {
    /**
     * Sends a social login request of type "line", maps the returned token to a profile request,
     * and returns the subscription so the caller can dispose it.
     */
    override fun invoke(): Any {
        val actualSingle = ApiRequest.getApiClient().authApi
            .authenticateForm(
                ApiRequest.getConstants().apiKey,
                BaseAuthViewModel.buildRequestParams(null),
                BaseAuthViewModel.buildSocialLoginParams(lineParam, "line")
            )
        val mapped = actualSingle.flatMap(AuthTokenMapper(loginViewModel))
        val disposable = subscribeBy(
            LambdaObserver(
                mapped.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                SubscriptionConsumer(3, loginViewModel)
            ),
            CallbackLambda(5, loginViewModel),
            onComplete,
            UserProfileConsumer(loginViewModel)
        )
        return disposable
    }
}
