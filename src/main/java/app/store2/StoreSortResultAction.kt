/*
 * Success callback that posts the sorted list data to sortState. A null argument throws
 * NullPointerException at the !!.
 */
package app.store2

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.payment.StoreListData

class StoreSortResultAction(val viewModel: StoreViewModel) : (StoreListData?) -> Unit {
    override fun invoke(data: StoreListData?) {
        viewModel.sortState.value.postValue(data!!)
    }
}
