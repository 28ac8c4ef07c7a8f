/*
 * Builds the login session lazily and routes its start, result and error callbacks into loginInfo.
 * Observers of that one store see loading, then either the login flags or a mapped error.
 */
package app.announcement

import app.result.Result
import app.network.module.NetworkModule2
import app.startup.LoginViewModel as StartupLoginViewModel
import app.course.CourseState
import com.midalia.core.mvvm.model.data.login.CoreLoginInfoData

class LoginViewModel : NetworkModule2() {

    val loginSession by lazy {
        StartupLoginViewModel().also {
            it.onLoadStart = LoginSessionLambda(owner = this)
            it.loginResultCallback = LoginResultLambda(owner = this)
            it.onError = LoginErrorLambda(it, owner = this)
        }
    }

    val loginInfo by lazy { CourseState<CoreLoginInfoData>() }

}
