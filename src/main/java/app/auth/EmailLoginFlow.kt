package app.auth

import app.base.BaseViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Signs in with the form's email and password (the password grant), then fetches and saves the
 * profile of the token that comes back.
 */
class EmailLoginFlow(@JvmField val form: SignUpForm) : () -> Unit {

	override fun invoke() = form.startRequest(false) {
		val params = hashMapOf("client_id" to BaseAuthViewModel.getClientId(), "client_secret" to BaseAuthViewModel.getClientSecret(),
			"grant_type" to "password", "email" to form.email!!, "password" to form.password!!)
		BaseViewModel.getApiService().authApi.authenticateForm(BaseViewModel.getConstants().authPath, BaseAuthViewModel.buildRequestParams(null), params)
			.flatMap(TokenLoginMapper2<Any?, Any?>(form))
			.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(AuthStateConsumer<Any>(form))
			.subscribeBy(onError = AuthErrorHandler(form), onNext = ProfileUpdateAction2(form))
	}
}
