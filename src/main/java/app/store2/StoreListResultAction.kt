/*
 * Success callback that posts the list data to storeListState. A null argument throws
 * NullPointerException at the !!.
 */
package app.store2

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.payment.StoreListData

class StoreListResultAction(val viewModel: StoreViewModel) : (StoreListData?) -> Unit {
    override fun invoke(data: StoreListData?) {
        viewModel.storeListState.value.postValue(data!!)
    }
}
