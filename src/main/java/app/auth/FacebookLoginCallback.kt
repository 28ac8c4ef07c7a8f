/*
 * Receives the result of a Facebook login for the owning social login model. On success it asks
 * the Graph API for the signed-in user's id, name, email, birthday and gender, and hands the
 * answer to LoginGraphCallback together with the login result and this callback. On cancel or
 * error it reports the event and passes an error to the owner.
 */
package app.auth

import app.base.BaseViewModel
import androidx.core.os.bundleOf
import app.tasks3.LoginGraphCallback
import app.player.StyleHelper
import app.util.ErrorCallback
import app.ui2.ContextUtils
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import org.garratra.midalia.R

class FacebookLoginCallback(@JvmField val owner: SocialLoginViewModel) : FacebookCallback<LoginResult> {

	override fun onSuccess(result: LoginResult) {
		val callback = LoginGraphCallback(owner, result, this)
		// "me" names the user behind the result's access token; the request runs asynchronously,
		// so onSuccess returns before any profile data arrives.
		GraphRequest(result.accessToken, "me", null, null, callback)
			.run {
				parameters = bundleOf("fields" to "id,name,email,birthday,gender")
				executeAsync()
			}
	}

	/**
	 * Cancel is reported and a localized message shown with code -1.
	 */
	override fun onCancel() {
		StyleHelper.reportError("Facebook login exception: onCancel", ErrorCallback.getInstance())
		val owner = owner
		owner.notifyError(-1, ContextUtils.getLocalizedResources().getString(R.string.login_facebook_cancelled))
	}

	override fun onError(exception: FacebookException) {
		val owner = owner
		// The error is shown first; message and cause are reported afterwards.
		owner.handleThrowable(exception, false)
		
		val reportStr = "Facebook login exception:\nonError: Message:" + exception.message + ", Cause:" + exception.cause
		val callback = ErrorCallback.getInstance()
		StyleHelper.reportError(reportStr, callback)
	}
}
