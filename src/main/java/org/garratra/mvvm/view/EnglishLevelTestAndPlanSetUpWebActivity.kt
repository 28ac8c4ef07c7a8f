/*
 * Shows a web page in an internal web view and acts on string commands the page reports when it
 * finishes. Those commands can close the page, return result 825, reset the task to the main
 * screen, open the payment screen, or buy a six- or twelve-month plan in place. A purchase runs
 * through startPurchase, which picks a plan and a billing product and launches the billing flow.
 * The billing center's onPurchase callback then verifies and consumes the purchase. A success
 * dialog whose dismissal returns result 915 ends the flow. Billing not-ready, failure and cancel
 * callbacks set a flag, and while it is set a purchase request shows an unavailable dialog
 * instead.
 */
package org.garratra.mvvm.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.Purchase

import app.ui.dialog.AlertTextDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.garratra.mvvm.view.payment.PaymentActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityWebBinding

import base.BaseActivity
import billing.BillingCenter
import app.viewmodel2.HeroCourseViewModel
import app.payment.PaymentViewModel
import org.garratra.mvvm.model.data.payment.StoreListData
import com.android.billingclient.api.ProductDetails
import org.garratra.mvvm.view.payment.PaymentFragment
import purchase.success.PurchaseSuccessDialog as PurchaseSuccessfulDialog
import app.ui2.ActivityUtils
import logging.DebugLog
import org.garratra.mvvm.view.main.MainActivity
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault

class EnglishLevelTestAndPlanSetUpWebActivity : BaseActivity<ActivityWebBinding>() {

    /**
     * Shown by startPurchase instead of a purchase once billing is flagged unavailable; its
     * negative button only dismisses it.
     */
    private lateinit var iapServiceNotAvailableDialog: AlertTextDialog
    /**
     * Created in initComponents, wired in initListeners and connected in onCreate, so onCreate's
     * body relies on initComponents having run first.
     */
    lateinit var billingCenter: BillingCenter
    private lateinit var viewModelPayment: PaymentViewModel
    private lateinit var viewModelCourse: HeroCourseViewModel
    /**
     * Plan list that startPurchase searches by month length; selectedProduct holds the match, or
     * null when none fits.
     */
    private var productDetails: StoreListData? = null
    private var selectedProduct: StoreListData.Data? = null
    /**
     * Set together just before the billing flow; onPurchase verifies only when both are non-null,
     * and passes productCode to the verification.
     */
    private var productId: String? = null
    private var productCode: String? = null
    private var selectedPlan: ProductDetails.SubscriptionOfferDetails? = null
    private var accountId = false
    /**
     * Held from the token check until consume completes; if it is already null, the verification
     * success callback does nothing.
     */
    private var pendingPurchase: Purchase? = null
    private lateinit var purchaseSuccessfulDialog: PurchaseSuccessfulDialog
    /**
     * Set to true by the not-ready, failure and cancel callbacks, and nothing in this class sets
     * it back to false, so once set, every later purchase request shows the unavailable dialog.
     */
    var billingUnavailable = false

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity starts. Only result code 1106 from the payment screen is forwarded as
     * 915 and closes the page; any other code leaves it open.
     */
    private val purchaseLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), { if (it.resultCode == 1106) { setResult(915); closeWebPage() } }
    )

    private var url = ""
    private var title: String = ""
    /**
     * The toolbar is hidden only when both this and enableCloseButton are false; createIntent sets
     * both to false.
     */
    private var changeTitleByWeb: Boolean = true
    private var enableCloseButton: Boolean = true
    /**
     * The lowercase key of this type must occur in a purchase token for onPurchase to act on that
     * purchase.
     */
    private var courseType: PaymentFragment.ProductType = PaymentFragment.ProductType.Hero
    private var pageId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // url, title and screenName come from readIntentExtras, so the extras must be read before
        // this point.
        viewBinding.internalWebView.load(url, title, screenName)
        viewBinding.internalWebView.setupWebView()
        viewBinding.internalWebView.attachClient()

        // The connection result arrives through onReady; a false result marks billing unavailable.
        billingCenter.startConnection()
    }

    override fun initComponents() {
        billingCenter = BillingCenter(this)
        purchaseSuccessfulDialog = PurchaseSuccessfulDialog().apply {
            // The !! throws if screenName is still null here; readIntentExtras falls back to a
            // default name, so it is non-null once that has run.
            attach(supportFragmentManager, this@EnglishLevelTestAndPlanSetUpWebActivity.screenName!!)
        }

        // Empty string when the opener sets no "intent_page_id" extra, for example with
        // createIntent.
        pageId = pageInfo().pageId() ?: ""
        viewModelPayment =
            ViewModelProvider(this)[PaymentViewModel::class.java]
        viewModelCourse = ViewModelProvider(this)[HeroCourseViewModel::class.java]
        iapServiceNotAvailableDialog = AlertTextDialog().apply {
            attach(supportFragmentManager)
            configure(
                titleRes = R.string.dialog_iap_service_not_available_title,
                contentRes = R.string.dialog_iap_service_not_available_content,
                confirmRes = R.string.dialog_iap_service_not_available_visit_web,
                cancelRes = R.string.dialog_iap_service_not_available_cancel

            )
        }
    }

    override fun initListeners() {
        viewBinding.tvIconBack.throttleClicksDefault {
            closeWebPage()
        }

        iapServiceNotAvailableDialog.onNegativeClick = {
            iapServiceNotAvailableDialog.dismiss()
        }

        // Unrecognized command strings match no branch and are ignored.
        viewBinding.internalWebView.setOnFinishListener {
            when (it) {
                "close_webview" -> {
                    closeWebPage()
                }

                "go_toeic_level_select" -> {
                    setResult(825)
                    closeWebPage()
                }

                "go_trial_course" -> {
                    // Posted to the web view, so the task reset runs on the main thread after this
                    // callback returns.
                    viewBinding.internalWebView.post {
                        ActivityUtils.resetTaskTo<MainActivity>(this@EnglishLevelTestAndPlanSetUpWebActivity)
                    }
                }

                "go_buy_others_plan" -> {
                    // The payment screen's result comes back through purchaseLauncher, which
                    // closes this page only on code 1106.
                    purchaseLauncher.launch(
                        PaymentActivity.PaymentIntents.createIntent(
                            this@EnglishLevelTestAndPlanSetUpWebActivity, 29,
                            PaymentFragment.ProductType.Hero, false
                        )
                    )
                }

                "go_buy_six_month_plan" -> {
                    // The count reaches PlanUnit.fromCode, so 1 searches for a 6-month plan and,
                    // below, 2 searches for a 12-month plan.
                    startPurchase(this@EnglishLevelTestAndPlanSetUpWebActivity, 1)
                }

                "go_buy_twelve_month_plan" -> {
                    startPurchase(this@EnglishLevelTestAndPlanSetUpWebActivity, 2)
                }
            }
        }

        // Purchases whose token lacks the lowercase course key are ignored entirely, so they are
        // neither stored, verified nor consumed.
        billingCenter.onPurchase = { purchase ->
            DebugLog.init(this@EnglishLevelTestAndPlanSetUpWebActivity)
            if (billingCenter.getPurchaseToken(purchase).contains(courseType.key.lowercase())) {
                pendingPurchase = purchase
                DebugLog.init(this@EnglishLevelTestAndPlanSetUpWebActivity)
                // pCode holds productId and pId holds productCode; only productCode reaches
                // verifyPurchase, and productId merely has to be non-null.
                productId?.let { pCode ->
                    productCode?.let { pId ->
                        billingCenter.verifyPurchase(pId, this@EnglishLevelTestAndPlanSetUpWebActivity, {
                            // On successful verification, the success dialog is shown before
                            // consuming. pendingPurchase is cleared only after consume completes,
                            // so a repeated success callback in between would show the dialog
                            // again.
                            pendingPurchase?.let { p ->
                                purchaseSuccessfulDialog.show(supportFragmentManager)
                                billingCenter.consume(p) {
                                    pendingPurchase = null
                                }
                            }
                        }, {
                        })
                    }
                }
            }
        }

        // A true result leaves the flag untouched, so a later successful connection does not clear
        // an earlier failure.
        billingCenter.onReady = { ready ->
            if (!ready) {
                billingUnavailable = true
            }
        }

        billingCenter.onFailure = {
            billingUnavailable = true
        }

        billingCenter.onCancelled = {
            billingUnavailable = true
        }

        // Unlike the other failure callbacks, this one finishes the activity, posted to run on the
        // main thread.
        billingCenter.onUnavailable = {
            viewBinding.internalWebView.post {
                finish()
            }
        }

        billingCenter.onPurchaseRestored = {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
            }, 0)
        }

        // Returns the same code, 915, as the payment-screen path, so the opener sees one success
        // result whichever way the plan was bought.
        purchaseSuccessfulDialog.onDismissCallback = {
            setResult(915)
            closeWebPage()
        }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ActivityUtils.setStatusBar(this)
    }

    override fun readIntentExtras() {
        // Missing extras fall back to a default screen name, empty url and title, and true for
        // both toolbar flags.
        screenName = intent.getStringExtra("intent_screen_name") ?: "page_browser_web_from_outside"
        url = intent.getStringExtra("intent_url") ?: ""
        title = intent.getStringExtra("intent_title") ?: ""
        changeTitleByWeb = intent.getBooleanExtra("intent_change_title_by_web", true)
        enableCloseButton = intent.getBooleanExtra("intent_enable_close_button", true)
    }

    override fun hideToolbarIfNeeded() {
        // With the defaults from readIntentExtras, the toolbar stays visible; it is hidden only
        // when an opener, such as createIntent, turns off both flags.
        if (!enableCloseButton && !changeTitleByWeb) {
            viewBinding.toolbar.visibility = View.GONE
        }
    }

    override fun resetState() {
        isTrackingPaused = false
        screenName = DebugLog.init(this@EnglishLevelTestAndPlanSetUpWebActivity)
    }

    override fun observeViewModels() {
        viewModelCourse.courseState.observe(this@EnglishLevelTestAndPlanSetUpWebActivity, { response ->
        })

        viewModelPayment.paymentStatus().observe(this@EnglishLevelTestAndPlanSetUpWebActivity, { status ->

        })

        viewModelPayment.paymentError()
            .observe(this@EnglishLevelTestAndPlanSetUpWebActivity, { error ->

            })

        viewModelPayment.paymentSuccess().observe(this@EnglishLevelTestAndPlanSetUpWebActivity, { result ->

        })

        viewModelPayment.paymentCancel().observe(this@EnglishLevelTestAndPlanSetUpWebActivity, {
        })

    }

    /**
     * The progress dialog is dismissed before the unauthorized-network message is shown.
     */
    fun showUnauthorizedError() {
        progressDialog.dismiss()
        ContextUtils.show(
            this@EnglishLevelTestAndPlanSetUpWebActivity, ContextUtils.resources().getString(
                R.string.common_network_error_unauthorized
            ), 0
        )
    }

    /**
     * As the task root, the page logs the account out and exits the whole task; otherwise it
     * finishes only this activity.
     */
    private fun closeWebPage() {
        if (isTaskRoot) {
            accountManager().logout(this)
            ActivityUtils.exitTask(this)
        } else {
            ActivityUtils.finishActivity(this)
        }
    }

    /**
     * Because super is not called, back presses do nothing, and the page can be left only through
     * the toolbar back icon, a page command, the success dialog or the payment result.
     */
    override fun onBackPressed() {
    }

    companion object {
        /**
         * Sets an empty title and turns off both toolbar flags, so the opened page shows no
         * toolbar; no page id is set.
         */
        fun createIntent(
            context: Context?, screenName: String?,
            url: String,
        ): Intent {
            return Intent(context, EnglishLevelTestAndPlanSetUpWebActivity::class.java).apply {
                putExtra("intent_title", "")
                putExtra("intent_url", url)
                putExtra("intent_screen_name", screenName)
                putExtra("intent_change_title_by_web", false)
                putExtra("intent_enable_close_button", false)
            }
        }

        // count 1 buys the six-month plan, count 2 the twelve-month plan
        fun startPurchase(
            context: EnglishLevelTestAndPlanSetUpWebActivity, count: Int
        ) {

            // This check comes before any plan lookup, so a flagged billing failure blocks every
            // purchase.
            if (context.billingUnavailable) {
                context.iapServiceNotAvailableDialog.showUnavailable()
            } else {
                // Matches on month length, count times 6, so count 2 looks for a 12-month plan. If
                // no plan matches, or the list is null, nothing further happens.
                context.selectedProduct = context.productDetails?.items()?.find {
                    it.detail().pricing().unit() == PlanUnit.fromCode(count)
                }
                context.selectedProduct?.let { selectedProduct ->
                    context.billingCenter.also { billingCenter ->
                        if (billingCenter.isReady()) {
                            context.productId = selectedProduct.id()
                            context.productCode = selectedProduct.code()
                            val detailList = billingCenter.products
                            // first throws NoSuchElementException if no billing product's first
                            // offer has the expected id, and get(0) throws on an empty offer list.
                            // A count other than 1 or 2 throws NoWhenBranchMatchedException.
                            val selectedInfo = when (count) {
                                1 -> detailList.first {
                                    it.offers?.get(0)?.offerId == "p6m"
                                }

                                2 -> detailList.first {
                                    it.offers?.get(0)?.offerId == "p1y"
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }

                            // The billing flow is started on the main dispatcher, as required for
                            // launching UI.
                            GlobalScope.launch(Dispatchers.Main) {
                                billingCenter.launchFlow(
                                    selectedInfo, context, null, null
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}

/** The plan list and the billing products under the names the purchase reads them by. */
private fun StoreListData.items() = data
private fun StoreListData.Data.detail() = description
private fun StoreListData.Data.Description.pricing() = duration
private fun StoreListData.Data.Description.Duration.unit() = month
private fun StoreListData.Data.id() = id
private fun StoreListData.Data.code() = saleAppProductId
/**
 * The billing products that startPurchase searches by their first offer's id.
 */
private val BillingCenter.products get() = productDetailsList
private val ProductDetails.offers get() = subscriptionOfferDetails

/** The page's id, when the opener gives one. */
private fun EnglishLevelTestAndPlanSetUpWebActivity.pageInfo() = intent
/**
 * Returns null when the extra is absent; initComponents turns that into an empty string.
 */
private fun Intent.pageId(): String? = getStringExtra("intent_page_id")

/** A plan's length in months by the web page's count (1: six months, 2: twelve). */
private object PlanUnit {
    // Maps a count to months by multiplying by 6: 1 gives 6, 2 gives 12; any other count also
    // yields a multiple of 6, such as 3 giving 18, which startPurchase then rejects in its when.
    fun fromCode(count: Int) = count * 6
}
