/*
 * Mutable state that the purchase mappers write and read in chain order.
 */
package app.payment

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.payment.PurchaseData

class PurchaseState : RequestHelper<PurchaseData>() {
    var waitUntil = 5L
    var previousPlanId: String = ""
    var needsVerify: Boolean = true
}
