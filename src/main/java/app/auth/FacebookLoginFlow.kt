/*
 * Exchanges a Facebook token for an app session. It posts the token as a "facebook" social login
 * form, maps the auth response to a profile request, and runs the chain on the IO scheduler,
 * delivering results on the Android main thread.
 */
package app.auth

import app.base.BaseViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class FacebookLoginFlow(@JvmField val owner: SocialLoginViewModel, @JvmField val token: String) : Function0<Any?> {

	override fun invoke(): Any? {
		val owner = owner
		val loginRequest = BaseViewModel.getApiService().authApi
			.authenticateForm(BaseViewModel.getConstants().authPath, 
                BaseAuthViewModel.buildRequestParams(null as String?), BaseAuthViewModel.buildSocialLoginParams(token, 
                    "facebook") as Map<String, String>)
		// GoogleTokenLoginMapper stores the returned access token and fetches the profile, which
		// ProfileUpdateAction3 then saves; any failure goes to LoginErrorHandler.
		val apply = loginRequest.flatMap(GoogleTokenLoginMapper<Any?, Any?>(owner))

		val scheduler = Schedulers.io()
		val observed = apply.subscribeOn(scheduler)
			.unsubscribeOn(scheduler)
			.observeOn(AndroidSchedulers.mainThread())
		val subscribed = observed.doOnSubscribe(AuthStateConsumer<Any>(owner))
		// The returned Disposable is the caller's handle for cancelling the request.
		return subscribed.subscribeBy(onError = LoginErrorHandler(owner, token), onNext = ProfileUpdateAction3(owner))
	}
}
