/*
 * Forwards each error code and message unchanged to postError on loadTypes.liveData.
 */
package login

import app.rx.livedata.postError

class ErrorMessageCallback(
    private val loadTypes: LoadTypes
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMessage: String) {
        loadTypes.liveData.postError(errorCode, errorMessage)
    }
}
