/*
 * Handles a failed Facebook token login by giving the token to analytics through setFbToken and
 * then passing the error to the owner.
 */
package app.auth

import app.base.BaseViewModel
import kotlin.Unit

class LoginErrorHandler(@JvmField val owner: SocialLoginViewModel, @JvmField val token: String) : Function1<Throwable, Unit> {

	override fun invoke(e: Throwable) {
		val owner = owner
		BaseViewModel.getAnalytics().setFbToken(token)
		owner.handleThrowable(e, false)
	}
}
