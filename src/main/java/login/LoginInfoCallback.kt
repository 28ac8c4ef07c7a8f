/*
 * Packs isFirstTime and hasGoogle, in that order, into CoreLoginInfoData and posts it to
 * loadTypes.liveData.
 */
package login

import com.midalia.core.mvvm.model.data.login.CoreLoginInfoData
import app.rx.livedata.postValue

class LoginInfoCallback(
    private val loadTypes: LoadTypes
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isFirstTime: Boolean, hasGoogle: Boolean) {
        loadTypes.liveData.postValue(CoreLoginInfoData(isFirstTime, hasGoogle))
    }
}
