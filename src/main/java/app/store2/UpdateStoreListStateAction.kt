/*
 * Error callback that passes the code and message to storeListState through postError.
 */
package app.store2

import app.rx.livedata.postError

class UpdateStoreListStateAction(val viewModel: StoreViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.storeListState.value.postError(code, message)
    }
}
