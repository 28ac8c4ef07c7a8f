/*
 * Wraps the two login flags, in order, into CoreLoginInfoData and posts it as the owner's
 * loginInfo value.
 */
package app.announcement

import app.rx.livedata.postValue
import com.midalia.core.mvvm.model.data.login.CoreLoginInfoData
import kotlin.jvm.internal.Lambda

class LoginResultLambda(private val owner: LoginViewModel) :
    Lambda<Unit>(2), Function2<Boolean, Boolean, Unit> {
    override fun invoke(isNewUser: Boolean, isFirstLoad: Boolean) {
        owner.loginInfo.postValue(CoreLoginInfoData(isNewUser, isFirstLoad))
    }
}
