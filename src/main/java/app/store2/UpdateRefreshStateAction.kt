/*
 * Error callback that passes the code and message to refreshState through postError.
 */
package app.store2

import app.rx.livedata.postError

class UpdateRefreshStateAction(val viewModel: StoreViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.refreshState.value.postError(code, message)
    }
}
