/*
 * Builds a social login request for the "line" provider and subscribes to it, returning the
 * disposable so the caller can cancel. The token is dereferenced with !!, so it must be non-null
 * when invoke runs.
 */
package app.startup

import app.auth.BaseAuthViewModel
import app.base.ApiRequest
import app.auth.AuthStateConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LoginSingleSupplier(
    private val loginViewModel: LoginViewModel,
    private val lineParam: String?
) : () -> Any {
    override fun invoke(): Any {
        val actualSingle = ApiRequest.getApiClient().authApi
            .authenticateForm(
                ApiRequest.getConstants().authPath,
                BaseAuthViewModel.buildRequestParams(null),
                BaseAuthViewModel.buildSocialLoginParams(lineParam!!, "line") as Map<String, String>
            )
        // The auth response is flat-mapped through AuthTokenMapper before reaching the profile
        // consumer.
        val mapped = actualSingle.flatMap(AuthTokenMapper(loginViewModel))
        // Work runs on the io scheduler and results arrive on the main thread. Errors are printed
        // and passed to onError with false.
        val disposable = mapped.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AuthStateConsumer<Any>(loginViewModel))
            .subscribeBy(onError = { it.printStackTrace(); loginViewModel.onError(it, false) }, onNext = UserProfileConsumer(loginViewModel))
        return disposable
    }
}
