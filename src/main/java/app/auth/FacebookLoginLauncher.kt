package app.auth

import android.app.Activity
import com.facebook.login.LoginManager

/**
 * Starts a Facebook read-permission login from the owner's activity; when no activity is attached,
 * nothing happens.
 */
class FacebookLoginLauncher(@JvmField val owner: SocialLoginViewModel) : Function0<Unit> {
    override fun invoke() {
        var intent: Activity? = owner.activity
        if (intent != null) {
            // Only read permissions are asked for; the result comes back to the callback that the
            // owner registered.
            LoginManager.getInstance().logInWithReadPermissions(intent, listOf("email", "public_profile"))
        }
        finish()
    }

    private fun finish() {
        var activity = owner.activity
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
