/*
 * Turns a login failure into an error state on the owner's loginInfo. Codes 40901, 40004 and 400
 * replace the server's text with a localized string resource, and any other code keeps the message
 * it came with. For example, 400 posts R.string.login_error_wrong_password, while 500 posts
 * errorMessage unchanged.
 */
package app.announcement

import app.rx.livedata.postError
import app.startup.LoginViewModel as StartupLoginViewModel
import kotlin.jvm.internal.Lambda
import org.garratra.midalia.R

class LoginErrorLambda(
    startupViewModel: StartupLoginViewModel,
    private val owner: LoginViewModel
) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    override fun invoke(errorCode: Int, errorMessage: String) {

        when(errorCode){
            40901 -> owner.loginInfo.postError(errorCode, app.ui2.ContextUtils.getLocalizedResources().getString(R.string.login_error_account_exists))
            40004 -> owner.loginInfo.postError(errorCode, app.ui2.ContextUtils.getLocalizedResources().getString(R.string.login_error_no_account))
            400 -> owner.loginInfo.postError(errorCode, app.ui2.ContextUtils.getLocalizedResources().getString(R.string.login_error_wrong_password))
            else -> owner.loginInfo.postError(errorCode, errorMessage)
        }

    }
}
