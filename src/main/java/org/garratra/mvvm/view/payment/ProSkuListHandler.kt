/*
 * Handles the pro screen's sku list. An empty list shows an error and ends setup. Otherwise it
 * hides the fallback purchase views, clears storeProducts and starts a new product-details query
 * for the fragment.
 */
package org.garratra.mvvm.view.payment

import app.payment2.ProPriceErrorLogger
import app.payment2.ProPriceUpdater
import app.tasks2.TaskDispatcher
import logging.DebugLog
import app.ui2.setVisible
import com.android.billingclient.api.ProductDetails

class ProSkuListHandler(private val fragment: PaymentProFragment) : Function1<List<ProductDetails>, Unit> {
    override fun invoke(productDetailsList: List<ProductDetails>) {
        if (productDetailsList.isEmpty()) {
            fragment.showError(PaymentProFragment.ErrorType.SkuDetailsListIsEmpty)
            fragment.analyticsTracker.shotEventSetupFinished()
        } else {
            with(fragment) {
                DebugLog.trace(this)
                requireBinding().llCantBuy.setVisible(false)
                requireBinding().llWebPurchaseEntrance.setVisible(false)
                storeProducts.clear()
                // The received list is not passed on; the query runs again for the fragment.
                // onResult dispatches a task rather than building the view directly.
                billingCenter.queryProductDetailsList(
                    fragment = this,
                    onSuccess = ProPriceUpdater(this),
                    onResult = { TaskDispatcher(2, this).invoke() },
                    onError = ProPriceErrorLogger
                )
            }
        }
    }
}
