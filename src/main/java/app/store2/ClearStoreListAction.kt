/*
 * Cancel callback that calls postLoading on storeListState, creating that state on first access.
 */
package app.store2

import app.rx.livedata.postLoading

class ClearStoreListAction(val viewModel: StoreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.storeListState.value.postLoading()
    }
}
