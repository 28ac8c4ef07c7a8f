package app.auth

import app.base.BaseViewModel
import app.inquiry.ViewHelper
import app.player.StyleHelper
import app.network.error.ApiError
import app.util.ErrorCallback
import app.ui2.ContextUtils
import com.facebook.GraphRequest

class FacebookLoginCallback(@JvmField val owner: SocialLoginViewModel) : c2.u52f<com.facebook.login.u783> {

	override fun onSuccess(result: com.facebook.login.u783) {
		val listener = com.google.firebase.messaging.u780(owner, result, this)
		val callback = c2.u784(listener)
		// Queries the me path for exactly these fields; the request is sent only after the fields
		// are set.
		GraphRequest(result.`Ϳ`, "me", null, null, callback, 32)
			.run {
				`Ԫ` = ViewHelper.createStringBundle("fields", "id,name,email,birthday,gender")
				`Ԫ`()
			}
	}

	/**
	 * Cancel is reported, the loader hidden, and a localized message shown with code -1.
	 */
	override fun `Ϳ`() {
		StyleHelper.reportError("Facebook login exception: onCancel", ErrorCallback.get())
		val owner = owner
		BaseViewModel.getLoadingHelper().hide()
		owner.notifyError(-1, ContextUtils.getLocalizedResources().getString(2131886764))
	}

	override fun `Ԩ`(exception: c2.u588) {
		val owner = owner
		BaseViewModel.getLoadingHelper().hide()
		// The loader is hidden before the error is shown; message and cause are reported
		// afterwards.
		owner.handleApiError(ApiError.wrap(exception), false)
		
		val reportStr = "Facebook login exception:\nonError: Message:" + exception.message + ", Cause:" + exception.cause
		val callback = ErrorCallback.get()
		StyleHelper.reportError(reportStr, callback)
	}
}
