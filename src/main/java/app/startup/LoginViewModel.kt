/*
 * Restarts the line login from onLoadCancel, reading lineToken only when the callback fires.
 */
package app.startup

import app.auth.BaseAuthViewModel

class LoginViewModel : BaseAuthViewModel() {
    var lineToken: String? = null

    init {
        onLoadCancel = { startRequest(true, LoginSingleSupplier(this, lineToken)) }
    }
}
