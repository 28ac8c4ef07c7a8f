/*
 * Cancel callback for the subscription request: it calls postLoading on subscriptionState,
 * creating that state on first use.
 */
package app.cpl

import app.rx.livedata.postLoading
import kotlin.jvm.internal.Lambda

class SubscriptionResetAction(
    val holder: CplViewModels
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Handles subscription status reset callback
     * 處理訂閱狀態重置回調
     */
    override fun invoke() {
        val resource = holder.subscriptionState.value
        resource.postLoading()
    }
}
