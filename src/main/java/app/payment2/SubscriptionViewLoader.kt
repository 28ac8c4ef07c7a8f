package app.payment2

import kotlinx.coroutines.CoroutineScope
import org.garratra.mvvm.view.payment.PaymentProFragment

/** Coroutine body launched from PaymentProFragment.processSubscriptionView; shows the loaded store list. */
internal class SubscriptionViewLoader(
    private val fragment: PaymentProFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // storeListData must be set before this coroutine runs; null throws here.
        val storeListData = fragment.storeListData!!
        fragment.showContent(storeListData)
    }
}
