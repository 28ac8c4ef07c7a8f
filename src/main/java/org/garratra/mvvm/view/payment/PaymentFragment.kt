/*
 * Runs a subscription page that lists store plans, shows the account's status and starts
 * purchases. setupData reads the arguments, wires the BillingCenter callbacks and connects. When
 * billing reports ready, loadStoreList fetches the backend plan list and the latest subscription.
 * onStoreList keeps the plans tagged with this page's product and asks the store for their product
 * details. Only plans with a matching store product are built into subscriptionDetails and shown.
 * A store purchase goes through finishPurchase to backend verification, after which the
 * subscription is fetched again.
 */
package org.garratra.mvvm.view.payment

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ApiRequest
import app.payment2.SubscriptionDetailBuilder
import app.result.Result
import app.payment2.SubscriptionViewCoroutine
import app.store2.StoreViewModel
import app.ui.base.BaseFragment
import billing.BillingCenter
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentPaymentBinding
import org.garratra.mvvm.model.data.payment.LatestSubscriptionData
import org.garratra.mvvm.model.data.payment.StoreListData
import org.garratra.mvvm.model.data.payment.SubscriptionViewDetailData
import java.io.Serializable
import java.util.Locale
import ui.payment.PaymentSubscriptionHolder

/**
 * The plan list of the payment screen: the store's plans of one product with the store's prices,
 * the account's current subscription (none: unpaid), and the purchase of the chosen plan. A
 * purchase only counts once the backend has verified it.
 */
open class PaymentFragment : BaseFragment<FragmentPaymentBinding>() {

    /**
     * Each key is compared with a plan's description tag in onStoreList and with plan strings in
     * fromPlan.
     */
    enum class ProductType(val key: String) : Serializable {
        Pro("pro"), Hero("hero");

        companion object {
            /**
             * The match ignores case, so "PRO" gives Pro, while null or an unknown string gives
             * null.
             */
            fun fromPlan(plan: String?): ProductType? = values().firstOrNull { it.key.equals(plan, ignoreCase = true) }
        }
    }

    enum class ErrorType { SkuDetailsListIsEmpty, GetSkuDetailsListOnError, GetStoreListOnError }

    /** The page's own state: the chosen plan's index, the trial offer, the plans and products shown. */
    class PaymentViewModel : ViewModel() {
        /**
         * Obtained through ViewModelProvider scoped to the fragment, so this state outlives
         * configuration changes.
         */
        var planIndex = 0
        var isFreeTrial = false
        val planIds = ArrayList<String>()
        val productIds = ArrayList<String>()
    }

    /** Redraws the plan list after the chosen plan changed. */
    inner class PlanListUpdater : () -> Unit {
        val fragment: PaymentFragment get() = this@PaymentFragment
        override fun invoke() {
            // Redraws every row, so each row re-checks its selected state against selectedData.
            requireBinding().recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * A null type gives "".
         */
        fun planIdOf(productType: ProductType?): String = productType?.key ?: ""
        /** The payment events name the screen's entry point by the source code it was opened with. */
        fun getSourceName(source: Int): String = source.toString()
    }

    /**
     * Requires the host activity to be a base.BaseBindingActivity; any other host throws
     * ClassCastException.
     */
    val analyticsTracker get() = (requireActivity() as base.BaseBindingActivity<*>).analyticsTracker
    lateinit var billingCenter: BillingCenter
    /**
     * paymentTabViewModel and viewModel return this same lazily created instance.
     */
    val paymentViewModel: PaymentViewModel by lazy { ViewModelProvider(this)[PaymentViewModel::class.java] }
    val paymentTabViewModel: PaymentViewModel get() = paymentViewModel
    val viewModel: PaymentViewModel get() = paymentViewModel
    val storeViewModel: StoreViewModel by lazy { ViewModelProvider(this)[StoreViewModel::class.java] }

    /**
     * Stays -1 when no source argument was given.
     */
    var source = -1
    var productType = ProductType.Pro
    /**
     * The number of months of the plan to preselect in showContent; 0 when none was given.
     */
    var selectedMonth = 0
    var selectedData: StoreListData.Data? = null
    var storeListData: StoreListData? = null
    var latestSubscription: LatestSubscriptionData? = null
    val storeProducts = ArrayList<ProductDetails>()
    val subscriptionDetails = ArrayList<SubscriptionViewDetailData>()
    val detailLock = Any()
    val isSubscription = true
    var currency = ""
    var price = 0.0
    var originalPrice = 0.0
    var discountedPrice = 0.0
    var pricePerMonth = 0.0
    var purchaseToken: String? = null
    var purchaseContext: String? = null
    val selectedPlanName: String? get() = selectedData?.description?.title
    val selectedProductId: String? get() = selectedData?.saleAppProductId
    val selectedOriginalProductId: String? get() = selectedData?.originalAppProductId
    val subscriptionId: String get() = currency

    override fun onDismiss() {}
    override fun onShow() {}

    fun requireBinding(): FragmentPaymentBinding = binding
    fun getBinding(): FragmentPaymentBinding = binding

    override fun setupData() {
        arguments?.let {
            source = it.getInt("bundle_source", -1)
            // Any enum is accepted and mapped by its name, so PaymentProFragment.ProductType.Hero
            // becomes Hero. A name missing here makes valueOf throw IllegalArgumentException,
            // while a missing or non-enum value gives Pro.
            productType = (it.getSerializable("bundle_product_type") as? Enum<*>)?.let { type -> ProductType.valueOf(type.name) } ?: ProductType.Pro
            selectedMonth = it.getInt("bundle_selected_month", 0)
        }
        pageName = "page_payment"
        billingCenter = BillingCenter(requireContext())
        // The token is stored before verification, and finishPurchase then hands the purchase to
        // the backend.
        billingCenter.onPurchase = { purchase -> purchaseToken = purchase.purchaseToken; finishPurchase(selectedPlanName, purchase, purchaseContext) }
        billingCenter.onCancelled = { showStatus() }
        // When billing is not ready, the page shows an error and loads nothing.
        billingCenter.onReady = { ready -> if (ready) loadStoreList() else showError(ErrorType.GetSkuDetailsListOnError) }
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding().networkContentView.addContentView(requireBinding().recyclerView)
        // Retry runs the whole load again, both the plan list and the subscription.
        requireBinding().networkContentView.setOnRetryClickListener { loadStoreList() }
        requireBinding().firstButton.setText(R.string.payment_subscribe)
        requireBinding().firstButton.setOnClickListener { purchaseSelectedPlan() }
        requireBinding().networkContentView.showProgress()
        // The stream is subscribed before the connection starts so that its results are caught.
        // The subscription's disposable is kept by the host activity, and when there is no host
        // activity it is kept nowhere.
        hostActivity?.addDisposable(storeViewModel.storeListState.value.observeOn(AndroidSchedulers.mainThread()).subscribe { onStoreList(it) })
        billingCenter.startConnection()
    }

    /** The store's plans of this page's product, then the store's products for them. */
    fun loadStoreList() {
        val request = storeViewModel.storeListRequest.value
        // Any earlier request on the same object is cancelled before the new one starts.
        request.cancel()
        request.startRequest(true) {
            val constant = ApiRequest.constants as org.garratra.constant.Constant
            request.asFlowable()
                .flatMap { ApiRequest.getAppComponent().paymentApi.fetchStoreList(constant.baseUrl + constant.v73bdeb38e41aebd6(constant.context), ApiRequest.params(null)) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { request.handleThrowable(it, true) }, onNext = { request.notifySuccess(it) })
        }
        // The subscription status loads independently of the plan list's result.
        loadLatestSubscription()
    }

    private fun onStoreList(result: Result<StoreListData>) {
        // An error state shows the error. A Success with null data, or any other state, does
        // nothing.
        if (result is Result.ErrorState) return showError(ErrorType.GetStoreListOnError, result.message)
        val data = (result as? Result.Success)?.data ?: return
        // Keeps only the plans whose tag equals this page's key, such as "pro".
        storeListData = data.copy(data = data.data.filter { it.description.tag == productType.key })
        val items = storeListData?.data.orEmpty()
        // The sale product ids are appended to planIds and handed to billing for the store query.
        viewModel.planIds.addAll(items.map { it.saleAppProductId })
        billingCenter.items = items
        billingCenter.queryProductDetailsList(
            fragment = this,
            onSuccess = app.payment2.PaymentPriceUpdater(this),
            onResult = SkuListHandler(this),
            onError = SkuErrorHandler(this)
        )
    }

    /** The account's subscription while it lasts; none when it has not paid. */
    fun loadLatestSubscription() {
        // A logged-out user is shown as unpaid without any network call.
        if (!ApiRequest.cacheStore.isLoggedIn()) return showStatus()
        val constant = ApiRequest.constants as org.garratra.constant.Constant
        // A failure keeps the previous latestSubscription and only redraws the status.
        val disposable = ApiRequest.getAppComponent().paymentApi
            .fetchLatestSubscription(constant.baseUrl + constant.v74daa4ad7630c398(constant.context), ApiRequest.params(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { showStatus() }, onNext = { latestSubscription = it; showStatus() })
    }

    fun showStatus() {
        // Callbacks can arrive after the view is gone; in that case nothing is drawn.
        if (view == null) return
        // The status uses the first subscribed product's title, and shows the unpaid text when
        // there is none.
        val plan = latestSubscription?.data?.products?.firstOrNull()?.description?.title
        requireBinding().thirdText.text = if (plan == null) getString(R.string.payment_status_unpaid) else getString(R.string.payment_status_paid, plan)
    }

    /** Prices and months of each plan from its store product, then the list. */
    fun processSubscriptionView() {
        subscriptionDetails.clear()
        // subscriptionDetails is cleared and then rebuilt, one entry per plan that has a store
        // product.
        storeListData?.data?.filter { plan -> billingCenter.productDetailsList.any { it.productId == plan.saleAppProductId } }
            ?.forEach(SubscriptionDetailBuilder(this))
        // Launched in GlobalScope on the main dispatcher, so it is not cancelled with the
        // fragment.
        GlobalScope.launch(Dispatchers.Main) { SubscriptionViewCoroutine(this@PaymentFragment).invoke(this) }
    }

    fun showContent(data: StoreListData) {
        if (view == null) return
        // This is the same filter as in processSubscriptionView, and PlanAdapter reads
        // subscriptionDetails by row position, so both lists are expected to follow this order.
        val plans = data.data.filter { plan -> billingCenter.productDetailsList.any { it.productId == plan.saleAppProductId } }
        if (selectedData == null) {
            // The preselection keeps the first existing choice. For example, selectedMonth 12 with
            // plans of 1, 6 and 12 months picks the 12-month plan, and a month that no plan has
            // picks the first plan.
            selectedData = plans.firstOrNull { it.description.duration.month == selectedMonth } ?: plans.firstOrNull()
        }
        requireBinding().recyclerView.adapter = PlanAdapter(plans)
        requireBinding().networkContentView.showContent()
        // The setup event is logged each time content is shown.
        analyticsTracker.shotEventSetupFinished()
    }

    fun showError(type: ErrorType, message: String? = null) {
        if (view == null) return
        // The text shown is the given message, or the generic products error when there is none.
        requireBinding().networkContentView.showError(message ?: getString(R.string.payment_error_products))
    }

    fun scrollToPosition(position: Int) {
        requireBinding().recyclerView.scrollToPosition(position)
    }

    open fun purchaseSelectedPlan() {
        // With no chosen plan or no matching store product, nothing happens.
        val plan = selectedData ?: return
        val details = billingCenter.productDetailsList.firstOrNull { it.productId == plan.saleAppProductId } ?: return
        GlobalScope.launch(Dispatchers.Main) { app.payment2.PurchaseCoroutine(this@PaymentFragment, details).invoke(this) }
    }

    /** A store purchase is handed to the backend; the account is paid only when it accepts it. */
    fun finishPurchase(planName: String?, purchase: Purchase, context: String?) {
        // Verification uses the selected product id, or "" when there is none. Success fetches the
        // subscription again, while failure only redraws the status.
        billingCenter.verifyPurchase(selectedProductId ?: "", requireActivity(), { loadLatestSubscription() }, { showStatus() })
    }

    fun onActivityResultDelegate(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        // Any activity result triggers a fresh subscription fetch.
        loadLatestSubscription()
    }

    fun productTitle(productDetails: ProductDetails): String = productDetails.title

    fun calculatePrice(data: StoreListData.Data, productDetails: ProductDetails): Double =
        (phase(productDetails)?.priceAmountMicros ?: 0L) / 1000000.0

    fun calculateDiscount(data: StoreListData.Data, productDetails: ProductDetails): Int {
        // The monthly reference is the first product whose first pricing phase bills "P1M"; when
        // there is none, the discount is 0.
        val monthly = billingCenter.productDetailsList.mapNotNull { phase(it) }.firstOrNull { it.billingPeriod == "P1M" } ?: return 0
        // A plan of 0 months is counted as one month.
        val months = data.description.duration.month.coerceAtLeast(1)
        val full = monthly.priceAmountMicros.toDouble() * months
        // With a monthly price of 4990000 micros and a 12-month plan at 35.88, full is 59880000,
        // and 100 minus 59.92 gives 40. A plan dearer than its months of monthly billing is
        // clamped to 0.
        return if (full <= 0) 0 else (100 - calculatePrice(data, productDetails) * 1000000.0 * 100 / full).toInt().coerceAtLeast(0)
    }

    fun formatPrice(data: StoreListData.Data, productDetails: ProductDetails): String = phase(productDetails)?.formattedPrice ?: ""

    fun formatHeroPrice(price: Double, productDetails: ProductDetails): String =
        String.format(Locale.US, "%s %.2f", phase(productDetails)?.priceCurrencyCode ?: currency, price)

    fun formatSubscriptionPrice(data: StoreListData.Data): String {
        val details = billingCenter.productDetailsList.firstOrNull { it.productId == data.saleAppProductId } ?: return ""
        // A 12-month plan at 35.88 shows as 2.99 per month.
        val perMonth = calculatePrice(data, details) / data.description.duration.month.coerceAtLeast(1)
        return String.format(Locale.US, "%s %.2f", phase(details)?.priceCurrencyCode ?: currency, perMonth)
    }

    private fun phase(productDetails: ProductDetails) =
        productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

    /** The plans, each with its title, price and price per month; a tap chooses it. */
    inner class PlanAdapter(private val plans: List<StoreListData.Data>) : RecyclerView.Adapter<PaymentSubscriptionHolder>() {
        override fun getItemCount() = plans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentSubscriptionHolder(parent).apply {
            // A click goes to PlanSelectionHandler, which gets an updater that redraws the whole
            // list.
            onItemClick = PlanSelectionHandler(PlanListUpdater())
        }

        override fun onBindViewHolder(holder: PaymentSubscriptionHolder, position: Int) {
            val plan = plans[position]
            // Details are read by row position and are blank while missing.
            val detail = subscriptionDetails.getOrNull(position)
            holder.item = plan
            // holder.position carries the plan's number of months, not its row index.
            holder.position = plan.description.duration.month
            holder.viewBinding.firstTextView.text = plan.description.title
            holder.viewBinding.secondTextView.text = detail?.costPerMonthText ?: ""
            holder.viewBinding.thirdTextView.text = detail?.originalPrice ?: ""
            // The row is marked by comparing with selectedData using equals.
            holder.viewBinding.root.isSelected = plan == selectedData
        }
    }
}
