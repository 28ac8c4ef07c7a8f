package app.auth

import app.base.BaseViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Signs up with the form's fields under a guest token of the app's client, then fetches and saves
 * the new account's profile; the account is marked new as the sign-up answer says.
 */
class EmailSignUpFlow(@JvmField val form: SignUpForm) : () -> Unit {

	override fun invoke() = form.startRequest(false) {
		val params = hashMapOf("client_id" to BaseAuthViewModel.getClientId(), "client_secret" to BaseAuthViewModel.getClientSecret(),
			"grant_type" to "client_credentials")
		BaseViewModel.getApiService().authApi.authenticateForm(BaseViewModel.getConstants().authPath, BaseAuthViewModel.buildRequestParams(null), params)
			.flatMap(SignUpRequestBuilder<Any?, Any?>(form))
			.doOnNext { form.isLoggedIn = it.data.isNewUser }
			.flatMap(TokenLoginMapper<Any?, Any?>(form))
			.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(AuthStateConsumer<Any>(form))
			.subscribeBy(onError = AuthErrorHandler(form), onNext = ProfileUpdateAction(form))
	}
}
