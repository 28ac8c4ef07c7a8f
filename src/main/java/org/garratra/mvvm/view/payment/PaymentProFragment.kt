/*
 * Subclasses PaymentFragment and exposes its state and helpers under other names, most of them
 * plain forwards. Its own enums convert to the parent's by name, and its purchase buys the store
 * product whose id equals the selected plan's sale product id.
 */
package org.garratra.mvvm.view.payment

import app.payment2.PurchaseFlowCoroutine
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.android.billingclient.api.Purchase
import org.garratra.mvvm.model.data.payment.StoreListData
import java.io.Serializable

/**
 * The single-plan payment page: the plan list with one plan chosen up front (its months come with
 * the page), under the names its own handlers use.
 */
class PaymentProFragment : PaymentFragment() {

    /**
     * paymentType converts to this enum by name, so each parent ProductType name must exist here.
     */
    enum class ProductType : Serializable { Pro, Hero }

    /**
     * Both names exist in the parent ErrorType, so the valueOf in showError succeeds for each.
     */
    enum class ErrorType { SkuDetailsListIsEmpty, GetSkuDetailsListOnError }

    /** The page's choice: the plan tab shown and whether the trial price applies. */
    inner class PurchasePresenter {
        fun getSelectedTab(): Int = paymentViewModel.planIndex
        fun isDiscountEligible(): Boolean = paymentViewModel.isFreeTrial
    }

    val productId: String? get() = selectedProductId
    /**
     * For example, the parent's Hero maps to this enum's Hero.
     */
    val paymentType: ProductType get() = ProductType.valueOf(productType.name)
    val tabIndex: Int get() = paymentViewModel.planIndex
    val subscriptionViewDetails get() = subscriptionDetails
    val lock get() = detailLock
    val coreManagers get() = hostActivity

    fun showError(type: ErrorType) = showError(PaymentFragment.ErrorType.valueOf(type.name))

    fun getPurchasePresenter() = PurchasePresenter()

    fun getAnalytics() = analyticsTracker

    /**
     * Always true, because isSubscription is the constant true.
     */
    fun isSubscribed(): Boolean = isSubscription

    /**
     * Forwards to finishPurchase with the selected plan name and the stored purchase context.
     */
    fun trackPurchase(productId: String?, purchase: Purchase, source: Int) = finishPurchase(selectedPlanName, purchase, purchaseContext)

    fun getDiscountAmount(data: StoreListData.Data, productDetails: ProductDetails): Int = calculateDiscount(data, productDetails)

    fun getDisplayTitle(data: StoreListData.Data, productDetails: ProductDetails): String = formatPrice(data, productDetails)

    fun getProductTitle(productDetails: ProductDetails): String = productTitle(productDetails)

    fun getPriceAmount(data: StoreListData.Data, productDetails: ProductDetails): Double = calculatePrice(data, productDetails)

    fun getHeroPrice(price: Double, productDetails: ProductDetails): String = formatHeroPrice(price, productDetails)

    fun getPriceOther(data: StoreListData.Data): String = formatSubscriptionPrice(data)

    fun getCurrencyCode(): String = currency

    override fun purchaseSelectedPlan() {
        // When there is no selected product or no matching store product, nothing happens.
        // Otherwise the purchase runs through PurchaseFlowCoroutine instead of the parent's
        // PurchaseCoroutine.
        val details = billingCenter.productDetailsList.firstOrNull { it.productId == productId } ?: return
        GlobalScope.launch(Dispatchers.Main) { PurchaseFlowCoroutine(this@PaymentProFragment, details).invoke(this) }
    }
}
