package app.auth

import app.base.BaseActivity

class SocialLoginViewModel : BaseAuthViewModel() {
	@JvmField
	var activity: BaseActivity<*>? = null

	@JvmField
	val callbackManager: u2.u52b = u2.u52b()

	init {
		val loginManager = com.facebook.login.u782.`Ԭ`.`Ϳ`()
		val callback = FacebookLoginCallback(this)
		val requestCode = u2.u52b.u529.Login.`Ԩ`()
		val callbackHandler = com.facebook.login.u780(
			loginManager, callback)
		// The Facebook callback is registered under the Login request code, the same code the
		// launcher starts with.
		callbackManager.`Ϳ`.put(requestCode, callbackHandler)
		onLoadRetry = FacebookLoginLauncher(this)
	}
}
