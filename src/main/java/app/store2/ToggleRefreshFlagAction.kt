/*
 * Success callback that posts the Boolean result to refreshState. A null argument throws
 * NullPointerException at the !!.
 */
package app.store2

import app.rx.livedata.postValue

class ToggleRefreshFlagAction(val viewModel: StoreViewModel) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        viewModel.refreshState.value.postValue(it!!)
    }
}
