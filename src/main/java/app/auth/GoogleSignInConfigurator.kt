/*
 * Sets up a Google sign-in client and opens its sign-in screen from an activity. The client is
 * built at construction and again whenever it is missing. Construction also sets onLoadFinish to
 * startSignIn. So when TokenLoadHandler meets the load type with ordinal 4, the sign-in screen
 * opens from the activity held in userProfileDisposable.
 */
package app.auth

import app.base.BaseActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

class GoogleSignInConfigurator :
    BaseAuthViewModel() {
    var userProfileDisposable: BaseActivity<*>? = null
    var googleSignInClient: GoogleSignInClient? = null

    init {
        initGoogleSignIn()

        onLoadFinish = { startSignIn() }
    }

    /**
     * Opens Google's sign-in from the activity that asked for it (nothing happens without one); the
     * result comes back to its onActivityResult with request code 101.
     */
    fun startSignIn() {
        val activity = userProfileDisposable ?: return
        // Rebuilds the client if it was cleared, so the !! on the next line finds one.
        if (googleSignInClient == null) initGoogleSignIn()
        ActivityCompat.startActivityForResult(activity, googleSignInClient!!.signInIntent, 101, null)
        // Fades between the current screen and the sign-in screen.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(
                    // Server client id, chosen by the ordinal of the app's region
                    when (getAppContext().brand.ordinal) {
                        3 -> {
                            ""
                        }

                        1 -> {
                            with(getConstants()) {
                                vdc460876a03c8a68(context)
                            }
                        }

                        0 -> {
                            with(getConstants()) {
                                vd6549eb361dd5c59(context)
                            }
                        }

                        2 -> {
                            with(getConstants()) {
                                v1fa7e88b123d8a5c(context)
                            }
                        }

                        else -> {
                            // Other ordinals throw, and since init calls this method, constructing
                            // the configurator throws too.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                )
                .requestScopes(
                    Scope("https://www.googleapis.com/auth/user.birthday.read"),
                    Scope("https://www.googleapis.com/auth/plus.me")
                )
                .requestProfile()
                .requestEmail()
                .build()
        // Built with the app context, not the activity; each call replaces the previous client.
        googleSignInClient = GoogleSignIn.getClient(getAppContext(), gso)
    }
}
