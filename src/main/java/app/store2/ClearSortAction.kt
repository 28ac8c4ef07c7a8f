/*
 * Cancel callback that calls postLoading on sortState, creating that state on first access.
 */
package app.store2

import app.rx.livedata.postLoading

class ClearSortAction(val viewModel: StoreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sortState.value.postLoading()
    }
}
