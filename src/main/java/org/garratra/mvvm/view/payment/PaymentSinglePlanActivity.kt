/*
 * Hosts a single-plan promotion screen. readIntentExtras loads source and product type, and
 * addPaymentFragment passes them, plus a fixed twelve-month selection, to a PaymentProFragment in
 * the frame container. Activity results are forwarded to that fragment. Back opens home first when
 * this is the task root. The bars use fixed dark colours.
 */
package org.garratra.mvvm.view.payment

import android.content.Intent
import android.os.Bundle
import logging.DebugLog
import app.ui2.finishWithSlideRight
import app.ui2.setSystemBarColors
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityPaymentSinglePlanBinding

class PaymentSinglePlanActivity : BaseBindingActivity<ActivityPaymentSinglePlanBinding>() {

    var source = -1
    var productType = PaymentProFragment.ProductType.Pro

    /**
     * No close handler is bound, so only back leaves this screen.
     */
    override fun bindCloseIcon() {
    }

    override fun addPaymentFragment() {
        val paymentProFragment = PaymentProFragment()

        val bundle = Bundle()
        bundle.putSerializable("bundle_product_type", productType)
        bundle.putInt("bundle_source", source)
        // Always preselects 12 months; no month is read from the intent.
        bundle.putInt("bundle_selected_month", 12)
        paymentProFragment.arguments = bundle

        DebugLog.trace(paymentProFragment)
        productType.toString()

        supportFragmentManager.beginTransaction()
            .add(binding.frameContainer.id, paymentProFragment, paymentProFragment.hashCode().toString())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The cast throws if the container is empty or holds another fragment type.
        val paymentProFragment: PaymentProFragment =
            supportFragmentManager.findFragmentById(binding.frameContainer.id) as PaymentProFragment
        paymentProFragment.onActivityResultDelegate(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        analyticsTracker.logPageAction(pageName, "click_back", "back_press")
        if (isTaskRoot) {
            navigator.openHomePage(this)
        }
        finishWithSlideRight()
    }

    override fun setupWindow() {
        super.setupWindow()

        // The hex literals exceed Int range, so they are Long and need toInt() to become signed
        // colour ints.
        setSystemBarColors(
            statusBarColor = 0xFF210040.toInt(),
            isLightStatusBar = false,
            navigationBarColor = 0xFF4D1972.toInt(),
            isLightNavigationBar = false
        )
    }

    override fun readIntentExtras() {
        source = intent.getIntExtra("intent_source", -1)
        // A missing extra makes this cast of null throw.
        productType = intent.getSerializableExtra("intent_product_type") as PaymentProFragment.ProductType
    }

    override fun setPageName() {
        pageName = "page_plan_promotion"
    }
}
