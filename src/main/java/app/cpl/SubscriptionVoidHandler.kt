/*
 * Success callback for the subscription request: the Void? result carries nothing, so it posts
 * null as subscriptionState's value.
 */
package app.cpl

import app.rx.livedata.postValue
import kotlin.jvm.internal.Lambda

class SubscriptionVoidHandler(
    val holder: CplViewModels
) : Lambda<Unit>(1), Function1<Void?, Unit> {
    /**
     * Handles successful subscription status response
     * 處理成功的訂閱狀態響應
     */
    override fun invoke(result: Void?) {
        val resource = holder.subscriptionState.value
        resource.postValue(null)
    }
}
