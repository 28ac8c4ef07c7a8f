/*
 * Cancel callback that calls postLoading on refreshState, creating that state on first access.
 */
package app.store2

import app.rx.livedata.postLoading

class ClearRefreshAction(val viewModel: StoreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshState.value.postLoading()
    }
}
