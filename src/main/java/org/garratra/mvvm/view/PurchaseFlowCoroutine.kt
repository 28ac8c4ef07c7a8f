/*
 * Starts a Google Play subscription purchase for one product. launch() reads the billing client
 * and user id from the activity, builds flow parameters from the product and its first offer
 * token, and hands them to launchBillingFlow.
 */
package org.garratra.mvvm.view

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

class PurchaseFlowCoroutine(
    private val activity: EnglishLevelTestAndPlanSetUpWebActivity,
    private val productDetails: ProductDetails
) {

    fun launch() {
        val billingCenter = activity.billingCenter
        val userId = activity.contentRepository.userId
        // Only the first subscription offer is used; with no offers at all the token falls back to
        // an empty string.
        val offerToken = productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .setObfuscatedAccountId(userId.toString())
            .build()
        billingCenter.billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}
