/*
 * Suspend block that shows the fragment's content; storeListData!! throws if that data is not yet
 * set.
 */
package app.payment2

import kotlinx.coroutines.CoroutineScope
import org.garratra.mvvm.view.payment.PaymentFragment

class SubscriptionViewCoroutine(
    private val fragment: PaymentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showContent(fragment.storeListData!!)
    }
}
