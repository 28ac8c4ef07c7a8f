/*
 * Exchanges a Google token for an app session in the same way as the Facebook flow. It posts the
 * token as a "google" social login form, maps the response through GoogleLoginTokenMapper, and
 * saves the fetched profile with ProfileUpdateAction4.
 */
package app.auth

import app.base.BaseViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class GoogleLoginFlow(@JvmField val owner: GoogleSignInConfigurator, @JvmField val token: String) : Function0<Any?> {

	override fun invoke(): Any? {
		val owner = owner
		val account = token

		val loginRequest = BaseViewModel.getApiService().authApi.authenticateForm(BaseViewModel.getConstants().authPath,
			BaseAuthViewModel.buildRequestParams(null as String?), BaseAuthViewModel.buildSocialLoginParams(account,
				"google") as Map<String, String>)
		val apply = loginRequest.flatMap(GoogleLoginTokenMapper<Any?, Any?>(owner))

		val scheduler = Schedulers.io()
		val observed = apply.subscribeOn(scheduler)
			.unsubscribeOn(scheduler)
			.observeOn(AndroidSchedulers.mainThread())
		// AuthStateConsumer runs when the subscription starts, before any response is delivered.
		val subscribed = observed.doOnSubscribe(AuthStateConsumer<Any>(owner))
		return subscribed.subscribeBy(onError = GoogleLoginErrorHandler(owner, account), onNext = ProfileUpdateAction4(owner))
	}
}
