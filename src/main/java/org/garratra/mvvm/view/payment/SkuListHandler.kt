/*
 * Handles the plan list's sku result. An empty list shows an error and ends setup. Otherwise it
 * hides the cannot-buy and web-purchase views, clears storeProducts, and queries product details
 * again.
 */
package org.garratra.mvvm.view.payment

import app.payment2.PriceErrorLogger
import app.payment2.PaymentPriceUpdater as PriceUpdater
import logging.DebugLog
import app.ui2.setVisible
import com.android.billingclient.api.ProductDetails

class SkuListHandler(val fragment: PaymentFragment) : Function1<List<ProductDetails>, Unit> {
    override fun invoke(productDetailsList: List<ProductDetails>) {
        if (productDetailsList.isEmpty()) {
            fragment.showError(PaymentFragment.ErrorType.SkuDetailsListIsEmpty)
            fragment.analyticsTracker.shotEventSetupFinished()
        } else {
            with(fragment) {
                DebugLog.trace(this)
                requireBinding().llCantBuy.setVisible(false)
                requireBinding().llWebPurchaseEntrance.setVisible(false)
                storeProducts.clear()
                // When the query completes, onResult builds the subscription view directly, and
                // PaymentPriceUpdater handles the details on success.
                billingCenter.queryProductDetailsList(
                    fragment = this,
                    onSuccess = PriceUpdater(this),
                    onResult = { processSubscriptionView() },
                    onError = PriceErrorLogger
                )
            }
        }
    }
}
