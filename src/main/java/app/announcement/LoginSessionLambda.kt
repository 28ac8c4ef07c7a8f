/*
 * Marks the owner's loginInfo as loading when the loginSession starts.
 */
package app.announcement

import app.rx.livedata.postLoading
import kotlin.jvm.internal.Lambda

/** NOTE 登入 */
class LoginSessionLambda(private val owner: LoginViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.loginInfo.postLoading()
    }
}
