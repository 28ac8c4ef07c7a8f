/*
 * Error callback that passes the code and message to sortState through postError.
 */
package app.store2

import app.rx.livedata.postError

class UpdateSortStateAction(val viewModel: StoreViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.sortState.value.postError(code, message)
    }
}
