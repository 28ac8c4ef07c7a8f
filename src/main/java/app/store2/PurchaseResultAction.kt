/*
 * Success callback that posts the purchase data to purchaseState. A null argument throws
 * NullPointerException at the !!.
 */
package app.store2

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.payment.PurchaseData

class PurchaseResultAction(val viewModel: StoreViewModel) : (PurchaseData?) -> Unit {
    override fun invoke(data: PurchaseData?) {
        viewModel.purchaseState.value.postValue(data!!)
    }
}
