/*
 * Error callback that passes the code and message to purchaseState through postError.
 */
package app.store2

import app.rx.livedata.postError

class UpdatePurchaseStateAction(val viewModel: StoreViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.purchaseState.value.postError(code, message)
    }
}
