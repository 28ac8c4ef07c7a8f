/*
 * Coroutine body that starts the billing flow for one product, handing the billing center the host
 * activity, product id and type, the tab view model's product ids and the currently selected tab.
 */
package app.payment2

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import org.garratra.mvvm.view.payment.PaymentProFragment

internal class PurchaseFlowCoroutine(
    private val fragment: PaymentProFragment,
    private val productDetails: ProductDetails
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !! throws a NullPointerException if the fragment has no host activity when the
        // coroutine runs.
        fragment.billingCenter.launchBillingFlow(fragment.getHostActivity()!!, fragment.productId, fragment.productType, productDetails, fragment.paymentTabViewModel.productIds, fragment.getPurchasePresenter().getSelectedTab())
    }
}
