/*
 * Invoked from PermissionCheckFlow's subscription with the shared check counter; it traces the
 * view model through DebugLog.
 */
package app.payment

import kotlin.jvm.internal.Ref
import logging.DebugLog

class CheckPermissionAction(private val viewModel: SubscriptionPermissionViewModel,
                            private val counter: Ref.IntRef
):
    () -> Unit {
    override fun invoke() {
        DebugLog.trace(viewModel)
        val count = counter.element
    }

}
