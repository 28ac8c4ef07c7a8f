/*
 * Turns login error codes into messages posted through postError on loadTypes.liveData, and keeps
 * the original code in every case. Codes 400, 40004 and 40901 get the localized wrong-password,
 * no-account and account-exists strings. Any other code keeps the caller's message.
 */
package login

import app.auth.SignUpForm
import app.rx.livedata.postError
import app.ui2.ContextUtils
import org.garratra.midalia.R

class LoginErrorCallback(
    signUpForm: SignUpForm,
    private val loadTypes: LoadTypes
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMessage: String) {
        when (errorCode) {
            400 -> {
                loadTypes.liveData.postError(
                    errorCode,
                    ContextUtils.getLocalizedResources().getString(R.string.login_error_wrong_password)
                )
            }
            40004 -> {
                loadTypes.liveData.postError(
                    errorCode,
                    ContextUtils.getLocalizedResources().getString(R.string.login_error_no_account)
                )
            }
            40901 -> {
                loadTypes.liveData.postError(
                    errorCode,
                    ContextUtils.getLocalizedResources().getString(R.string.login_error_account_exists)
                )
            }
            else -> {
                // Example: code 500 with message "timeout" is posted as 500 and "timeout".
                loadTypes.liveData.postError(errorCode, errorMessage)
            }
        }
    }
}
