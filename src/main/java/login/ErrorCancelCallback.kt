/*
 * Maps sign-in errors onto loadTypes.liveData via postError. Code 12501 is posted as -1 with the
 * localized login_cancelled string. Every other code passes through with its own message
 * unchanged.
 */
package login

import app.auth.GoogleSignInConfigurator
import app.rx.livedata.postError
import app.ui2.ContextUtils
import org.garratra.midalia.R

class ErrorCancelCallback(
    googleSignInConfigurator: GoogleSignInConfigurator,
    private val loadTypes: LoadTypes
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMessage: String) {
        if (errorCode == 12501) {
            loadTypes.liveData.postError(
                -1,
                ContextUtils.getLocalizedResources().getString(R.string.login_cancelled)
            )
        } else {
            loadTypes.liveData.postError(errorCode, errorMessage)
        }
    }
}
