package login

import app.auth.SignUpForm
import app.rx.livedata.postError
import app.ui2.ContextUtils

/**
 * Three error codes get a localized message in place of the given text. Any other code posts
 * errorMessage unchanged. The error code itself is always forwarded as received.
 */
class LoginErrorCallback(
    signUpForm: SignUpForm,
    private val loadTypes: LoadTypes
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMessage: String) {
        when (errorCode) {
            400 -> {
                loadTypes.liveData.postError(
                    errorCode,
                    ContextUtils.getLocalizedResources().getString(2131886766)
                )
            }
            40004 -> {
                loadTypes.liveData.postError(
                    errorCode,
                    ContextUtils.getLocalizedResources().getString(2131886767)
                )
            }
            40901 -> {
                loadTypes.liveData.postError(
                    errorCode,
                    ContextUtils.getLocalizedResources().getString(2131886768)
                )
            }
            else -> {
                loadTypes.liveData.postError(errorCode, errorMessage)
            }
        }
    }
}
