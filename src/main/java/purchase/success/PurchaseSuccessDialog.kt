/*
 * Shows a full-size, dimmed, non-cancelable purchase-success dialog closed through its close and
 * continue buttons, each logging a click first. setPurchaseInfo stores the type and ids, and once
 * the fragment is added it reruns trackEnterPage, which labels the continue button by type and
 * logs page-view and entry events.
 */
package purchase.success

import ui.base.BaseFragment
import app.base.DialogSize
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogPurchaseSuccessfulBinding
import personalization.PersonalizationClient
import app.activitycenter.EventParamsBuilder as EventParams

class PurchaseSuccessDialog : BaseFragment<DialogPurchaseSuccessfulBinding>() {

    /**
     * Stays -1 until setPurchaseInfo runs, which falls to the else branch and gives the continue
     * label.
     */
    var purchaseType: Int = -1
    var productId: String = ""
    var orderId: String = ""
    /** The page's session type in the screen-view log (a dialog's own page: 0). */
    val pageId = 0

    /* ==================================
     *       Interfaces
     * ================================== */

    override val dialogSize: DialogSize get() = DialogSize.MatchParent
    override fun isDimmed(): Boolean = true
    override fun onDismiss() {}

    override fun onDestroyView() = super.onDestroyView()
    override fun loadImage() {
        lazyStore.load(R.drawable.img_payment_success, binding.ivSuccess)
    }

    override fun initPageName() {
        pageName = "page_payment_success"
    }

    /* ==================================
     *             Setup
     * ================================== */

    override fun setupDialog() {
        isCancelable = false
    }

    override fun setupListeners() = binding.run {
        // Each click logs its event under pageName before the dialog closes.
        tvIconClose.throttleClicksDefault {
            fcKit.logWithDefaults(pageName, "click_close")
            dismissDialog()
        }

        btnKeepLearning.throttleClicksDefault {
            fcKit.logWithDefaults(pageName, "click_continue")
            continueLearning()
        }
    }

    override fun trackEnterPage() {
        // Button label depends on the purchase type
        when (purchaseType) {
            0 -> {
                binding.btnKeepLearning.setText(R.string.text_payment_success_continue)
            }
            9 -> {
                binding.btnKeepLearning.setText(R.string.text_payment_success_back)
            }
            29 -> {
                binding.btnKeepLearning.setText(R.string.text_payment_success_back)
            }
            else -> {
                binding.btnKeepLearning.setText(R.string.text_payment_success_continue)
            }
        }

        fcKit.trackPageView(pageId, pageName)
        val logger = fcKit.eventLogger
        // The event carries page name, user id, product id and order id; the ids are empty strings
        // when setPurchaseInfo got null or never ran.
        val params = EventParams.build(logger, "page_name", pageName)
        params.put("user_id", logger.session.userId())
        params.put("product_id", productId)
        params.put("order_id", orderId)
        logger.logEvent("enter_purchase_success", params)
        // A second entry event goes to the personalization tracker, without parameters.
        PersonalizationClient.getInstance(fcKit.context).tracker.logEvent("enter_purchase_success_app")
    }

    fun setPurchaseInfo(productType: Int, productId: String?, orderId: String?) {
        this.purchaseType = productType
        // Nulls become empty strings, so the non-null fields and event params never hold null.
        this.productId = productId.orEmpty()
        this.orderId = orderId.orEmpty()
        refreshUi()
    }

    /** The button's label follows purchaseType when the dialog shows (trackEnterPage), so nothing is redrawn before. */
    private fun refreshUi() {
        // Rerunning trackEnterPage while added also repeats the page-view and entry logs.
        if (isAdded) trackEnterPage()
    }

    /** Keep learning: the dialog closes and its opener goes on (the positive action). */
    private fun continueLearning() = dismissPositive()
}
