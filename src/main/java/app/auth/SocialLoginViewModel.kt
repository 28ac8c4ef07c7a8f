package app.auth

import app.base.BaseActivity
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class SocialLoginViewModel : BaseAuthViewModel() {
	@JvmField
	var activity: BaseActivity<*>? = null

	@JvmField
	val callbackManager: CallbackManager = CallbackManager.Factory.create()

	init {
		val loginManager = LoginManager.getInstance()
		val callback = FacebookLoginCallback(this)
		// The Facebook callback is registered with this model's callback manager, which the screen
		// hands the login's activity result.
		loginManager.registerCallback(callbackManager, callback)
		onLoadRetry = FacebookLoginLauncher(this)
	}
}
