package app.auth

import app.base.BaseViewModel
import app.redeem.ValueAssigner

class GoogleLoginFlow(@JvmField val owner: GoogleSignInConfigurator, @JvmField val token: String) : Function0<Any?> {

	override fun invoke(): Any? {
		val owner = owner
		val account = token

		// Authentication starts without a user token; the Google token travels in the social
		// params under google.
		val loginRequest = BaseViewModel.getApiService().authApi.authenticateForm(BaseViewModel.getConstants().authPath,
			BaseAuthViewModel.buildRequestParams(null as String?), BaseAuthViewModel.buildSocialLoginParams(account,
				"google"))
		val apply = loginRequest.`ԭ`(GoogleLoginTokenMapper<Any?, Any?>(owner))

		val scheduler = n9.u37f.`Ԩ`
		val observed = apply.`ؠ`(scheduler)
			.`ހ`(scheduler)
			.`ՠ`(R8.u528.`Ϳ`())
		// The same token is also handed to the error handler.
		val subscribed = a9.u52b(observed, ValueAssigner(owner, 4))
		return i9.u37f.`ԩ`(
				subscribed,
				GoogleLoginErrorHandler(owner, account),
				i9.u37f.`ԩ`, ProfileUpdateAction4(owner))
	}
}
