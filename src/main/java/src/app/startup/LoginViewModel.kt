package app.startup

import app.auth.BaseAuthViewModel
import app.base.CoreLambda

class LoginViewModel : BaseAuthViewModel() {
    var lineToken: String? = null

    init {
        // Set in init so the cancel handler exists as soon as the view model is built.
        onLoadCancel = CoreLambda(2, this)
    }
}
