/*
 * Runs the plan-list payment screen. readIntentExtras loads source, product type and tab flag from
 * the extras that PaymentIntents.createIntent writes. addPaymentFragment then passes them in a
 * Bundle to a PaymentPlanListFragment placed in the frame container, so it gets intent values only
 * if readIntentExtras ran first. Activity results go on to the fragment in that container. Close
 * and back both open the home page first when this is the task root, then finish with a slide.
 */
package org.garratra.mvvm.view.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import logging.DebugLog
import app.ui2.finishWithSlideRight
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicks
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityPaymentBinding

class PaymentActivity : BaseBindingActivity<ActivityPaymentBinding>() {

    /**
     * Stays -1 when the extra is missing, the same default readIntentExtras uses.
     */
    var source = -1
    var productType = PaymentFragment.ProductType.Pro

    var forceSpecificProductTab = false

    override fun bindCloseIcon() {
        binding.iconText.throttleClicks {
            analyticsTracker.logPageAction(pageName, "click_close")
            // Finishing the root of the task would end the task, so the home page is opened first
            // and the user stays in the app.
            if (isTaskRoot) {
                navigator.openHomePage(this)
            }
            finishWithSlideRight()
        }
    }

    object PaymentIntents {

        @JvmStatic
        fun createIntent(
            context: Context,
            source: Int,
            productType: PaymentFragment.ProductType,
            forceSpecificProductTab: Boolean
        ): Intent {
            // These three keys must match the ones readIntentExtras reads, or the screen falls
            // back to its defaults.
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("intent_source", source)
            intent.putExtra("intent_product_type", productType)
            intent.putExtra("intent_force_specific_product_tab", forceSpecificProductTab)

            return intent
        }
    }

    override fun addPaymentFragment() {
        val fragment = PaymentPlanListFragment()

        val bundle = Bundle()
        // The fragment reads the "bundle_" keys, not the "intent_" keys the activity received.
        bundle.putInt("bundle_source", source)
        DebugLog.trace(fragment)
        productType.toString()
        bundle.putSerializable("bundle_product_type", productType)
        bundle.putBoolean("bundle_force_specific_product_tab", forceSpecificProductTab)
        fragment.arguments = bundle

        // The tag is the fragment's hash code. commitAllowingStateLoss lets the add go through
        // after state is saved, though the transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(binding.frameContainer.id, fragment, fragment.hashCode().toString())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The cast throws if the container is empty or holds a fragment that is not a
        // PaymentFragment.
        val paymentFragment: PaymentFragment =
            supportFragmentManager.findFragmentById(binding.frameContainer.id) as PaymentFragment
        paymentFragment.onActivityResultDelegate(requestCode, resultCode, data)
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

        setLightStatusAndNavBar()
    }

    override fun readIntentExtras() {
        source = intent.getIntExtra("intent_source", -1)
        // If the extra is missing, the cast of null to a non-null type throws.
        productType = intent.getSerializableExtra("intent_product_type") as PaymentFragment.ProductType
        forceSpecificProductTab = intent.getBooleanExtra("intent_force_specific_product_tab", false)
    }

    override fun setPageName() {
        pageName = "page_payment"
    }
}
