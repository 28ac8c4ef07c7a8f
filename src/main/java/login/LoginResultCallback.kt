/*
 * Posts CoreLoginInfoData to loadTypes.liveData, with isNewAccount as the first constructor
 * argument and isSuccess as the second.
 */
package login

import com.midalia.core.mvvm.model.data.login.CoreLoginInfoData
import app.rx.livedata.postValue

class LoginResultCallback(
    private val loadTypes: LoadTypes
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isNewAccount: Boolean, isSuccess: Boolean) {
        loadTypes.liveData.postValue(CoreLoginInfoData(isNewAccount, isSuccess))
    }
}
