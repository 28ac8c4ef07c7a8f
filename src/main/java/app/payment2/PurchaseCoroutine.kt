/*
 * Suspend block that starts a billing flow for the given ProductDetails, using the fragment's
 * selected and original product ids, the tab's product ids and the plan index.
 */
package app.payment2

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import org.garratra.mvvm.view.payment.PaymentFragment

class PurchaseCoroutine(
    private val fragment: PaymentFragment,
    private val paymentData: ProductDetails
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // hostActivity!! throws if the fragment has no host activity when the block runs.
        fragment.billingCenter.launchBillingFlow(
            fragment.hostActivity!!,
            fragment.selectedProductId,
            fragment.selectedOriginalProductId,
            paymentData,
            fragment.paymentTabViewModel.productIds,
            fragment.paymentViewModel.planIndex
        )
    }
}
