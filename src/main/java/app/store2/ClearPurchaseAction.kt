/*
 * Cancel callback that calls postLoading on purchaseState, creating that state on first access.
 */
package app.store2

import app.rx.livedata.postLoading

class ClearPurchaseAction(val viewModel: StoreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.purchaseState.value.postLoading()
    }
}
