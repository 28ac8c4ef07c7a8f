/*
 * Handles a failed sku-detail fetch: it shows the error state, sends the setup-finished event and
 * reports the message. A null message appears as "null" in the report.
 */
package org.garratra.mvvm.view.payment

import app.player.StyleHelper
import app.util.ErrorCallback

class ProSkuErrorHandler(private val fragment: PaymentProFragment) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        fragment.showError(PaymentProFragment.ErrorType.GetSkuDetailsListOnError)
        fragment.analyticsTracker.shotEventSetupFinished()
        StyleHelper.reportError(
            "getSaleProductSkuDetail error\n" + throwable.message,
            ErrorCallback.getInstance()
        )
    }
}
