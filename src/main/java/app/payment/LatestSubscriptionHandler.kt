/*
 * Handles each latest-subscription result in PermissionCheckFlow. It counts the result in the
 * shared counter, sets hasPermission from the returned products, and reports success as soon as
 * permission is set. A null data or product list leaves hasPermission false.
 */
package app.payment

import kotlin.jvm.internal.Ref
import logging.DebugLog
import org.garratra.mvvm.model.data.payment.LatestSubscriptionData

class LatestSubscriptionHandler(private val viewModel: SubscriptionPermissionViewModel,
                                private val counter: Ref.IntRef,
                                private val productId: String
):
    (LatestSubscriptionData) -> Unit {
    override fun invoke(p1: LatestSubscriptionData) {
        val it = p1
        counter.element++
        val hasPermission = it.data?.products?.any {
                product -> product.id != productId
        } ?: false

        viewModel.hasPermission = hasPermission
        DebugLog.trace(viewModel)
        it.toString()
        when {
            viewModel.hasPermission -> viewModel.onSaved(true)
            // hasPermission is tested first, so a granting result always wins. Without it, with
            // maxChecks 7, failure is reported on the eighth result.
            counter.element > viewModel.maxChecks -> {
                viewModel.onFailed(Throwable("checkCurrentPermission calls more than 7 times"), false)
            }
            else -> {}
        }
    }

}
