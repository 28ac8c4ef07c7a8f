package app.auth

import app.base.BaseViewModel
import app.profile.ConsumerAdapter

class FacebookLoginFlow(@JvmField val owner: SocialLoginViewModel, @JvmField val token: String) : Function0<Any?> {

	override fun invoke(): Any? {
		val owner = owner
		val loginRequest = BaseViewModel.getApiService().authApi
			.authenticateForm(BaseViewModel.getConstants().authPath, 
                BaseAuthViewModel.buildRequestParams(null as String?), BaseAuthViewModel.buildSocialLoginParams(token, 
                    "facebook"))
		// The returned token then fetches the user profile.
		val apply = loginRequest.`ԭ`(GoogleTokenLoginMapper<Any?, Any?>(owner))

		val scheduler = n9.u37f.`Ԩ`
		val observed = apply.`ؠ`(scheduler)
			.`ހ`(scheduler)
			.`ՠ`(R8.u528.`Ϳ`())
		val subscribed = a9.u52b(observed, ConsumerAdapter(4, owner))
		return i9.u37f.`ԩ`(
				subscribed,
				LoginErrorHandler(owner, token),
				i9.u37f.`ԩ`, ProfileUpdateAction3(owner))
	}
}
