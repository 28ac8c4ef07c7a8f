package billing

import android.app.Activity
import android.content.Context
import app.base.ApiRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import org.garratra.mvvm.model.data.payment.StoreListData

/**
 * The app's side of Play Billing: connects the client, looks up the store's products, starts a
 * purchase and hands its outcome to the screen (a purchase, a cancel, a failure). A purchase only
 * counts once the backend has verified it (verifyPurchase).
 */
class BillingCenter(context: Context) : PurchasesUpdatedListener {

    val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    var onReady: ((Boolean) -> Unit)? = null
    var onPurchase: ((Purchase) -> Unit)? = null
    var onFailure: ((BillingResult) -> Unit)? = null
    var onCancelled: (() -> Unit)? = null
    var onUnavailable: (() -> Unit)? = null
    var onPurchaseRestored: ((List<Purchase>) -> Unit)? = null

    /** The store's plans the screen shows, and the store products found for them. */
    var items: List<StoreListData.Data> = emptyList()
    var productDetailsList: List<ProductDetails> = emptyList()

    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                val ready = result.responseCode == BillingClient.BillingResponseCode.OK
                onReady?.invoke(ready)
                if (!ready) {
                    onUnavailable?.invoke()
                    return
                }
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                ) { _, purchases -> onPurchaseRestored?.invoke(purchases) }
            }

            override fun onBillingServiceDisconnected() {
                onReady?.invoke(false)
            }
        })
    }

    fun isReady(): Boolean = billingClient.isReady

    /**
     * Looks up the store products of the given ids (the plans' sale products by default). The
     * products found go to onResult; onSuccess gets the price of the first one, its price per month
     * and the discount against its monthly rate.
     */
    fun queryProductDetailsList(
        fragment: Any?,
        productIds: List<String> = items.map { it.saleAppProductId },
        onSuccess: (String, Double, Double, Double, Double) -> Unit,
        onResult: (List<ProductDetails>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                onError(IllegalStateException("queryProductDetails: " + result.debugMessage))
                return@queryProductDetailsAsync
            }
            productDetailsList = list
            list.firstOrNull()?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { phase ->
                val price = phase.priceAmountMicros / 1000000.0
                val months = months(phase.billingPeriod)
                onSuccess(phase.priceCurrencyCode, price, price, price, price / months)
            }
            onResult(list)
        }
    }

    /** Starts the store's purchase screen for a product, for the signed-in account. */
    fun launchBillingFlow(activity: Activity, productId: String?, plan: Any?, productDetails: ProductDetails, productIds: List<String>, index: Int) {
        launchFlow(productDetails, activity, productId, plan)
    }

    fun launchFlow(productDetails: ProductDetails, activity: Activity, productId: String?, plan: Any?) {
        val offerToken = productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build()))
            .setObfuscatedAccountId(ApiRequest.cacheStore.userId.toString())
            .build()
        val result = billingClient.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) onFailure?.invoke(result)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { lastPurchase = it; onPurchase?.invoke(it) }
            BillingClient.BillingResponseCode.USER_CANCELED -> onCancelled?.invoke()
            else -> onFailure?.invoke(result)
        }
    }

    fun getPurchaseToken(purchase: Purchase): String = purchase.purchaseToken

    /**
     * Asks the backend to verify a store purchase of the product; onVerified runs only when it
     * accepts it, onRejected otherwise.
     */
    fun verifyPurchase(productCode: String, activity: Activity, onVerified: () -> Unit, onRejected: () -> Unit) {
        val purchase = lastPurchase ?: return onRejected()
        val constant = ApiRequest.constants as org.garratra.constant.Constant
        val body = hashMapOf<String, Any>("platform" to "Android", "iapProductId" to productCode, "token" to purchase.purchaseToken)
        ApiRequest.getAppComponent().paymentApi
            .purchase(constant.baseUrl + constant.vf9beb9b7479f74ab(constant.context), ApiRequest.params(null), body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ if (it.data.success) onVerified() else onRejected() }, { onRejected() })
    }

    fun consume(purchase: Purchase, onDone: () -> Unit) {
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ -> onDone() }
    }

    private var lastPurchase: Purchase? = null

    private fun months(billingPeriod: String?): Int = when (billingPeriod) {
        "P1Y" -> 12
        "P6M" -> 6
        "P3M" -> 3
        else -> 1
    }
}
