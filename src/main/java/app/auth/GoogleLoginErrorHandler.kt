/*
 * Handles a failed Google token login. It logs a "login_failed" event labelled "google", carrying
 * the token, to six trackers. It then signs the Google client out when one exists and passes the
 * error to the owner's handleThrowable.
 */
package app.auth

import app.base.BaseViewModel
import kotlin.Unit

class GoogleLoginErrorHandler(@JvmField val owner: GoogleSignInConfigurator, @JvmField val token: String) : Function1<Throwable, Unit> {

	override fun invoke(e: Throwable) {
		val owner = owner
		val analytics = BaseViewModel.getAnalytics()
		val googleToken = token
		// Every tracker receives the failed Google token
		analytics.sessionTracker.logLabeledEvent("login_failed", "google", googleToken, null, null, null, null)
		analytics.adjustTracker.logLabeledEvent("login_failed", "google", googleToken, null, null, null, null)
		analytics.amplitudeTracker.logLabeledEvent("login_failed", "google", googleToken, null, null, null, null)
		analytics.firebaseTracker.logLabeledEvent("login_failed", "google", googleToken, null, null, null, null)
		analytics.facebookTracker.logLabeledEvent("login_failed", "google", googleToken, null, null, null, null)
		analytics.appsFlyerTracker.logLabeledEvent("login_failed", "google", googleToken, null, null, null, null)
		// A null client is skipped, so the error still reaches the owner when no Google client was
		// set up.
		val client = owner.googleSignInClient
		if (client != null) {
			client.signOut()
		}
		owner.handleThrowable(e, false)
	}
}
