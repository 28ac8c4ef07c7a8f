package app.auth

import app.base.BaseViewModel
import kotlin.Unit

class GoogleLoginErrorHandler(@JvmField val owner: GoogleSignInConfigurator, @JvmField val token: String) : Function1<Throwable, Unit> {

	override fun invoke(e: Throwable) {
		val owner = owner
		val analytics = BaseViewModel.getAnalytics()
		val googleToken = token
		// Every tracker receives the failed Google token
		analytics.firstTracker.clearToken(googleToken)
		analytics.thirdTracker.clearToken(googleToken)
		analytics.fourthTracker.clearToken(googleToken)
		analytics.fifthTracker.clearToken(googleToken)
		analytics.sixthTracker.clearToken(googleToken)
		analytics.secondTracker.clearToken(googleToken)
		// When a Google client exists it is called before the error reaches the owner; a null
		// client is skipped.
		val client = owner.googleSignInClient
		if (client != null) {
			client.`Ԫ`()
		}
		owner.handleThrowable(e, false)
	}
}
