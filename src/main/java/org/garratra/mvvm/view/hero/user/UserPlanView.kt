/*
 * Fills a plan card from userInfo through BaseVideoView2 callbacks. onScroll writes the plan name,
 * the expiry date and the button label, and onDestroyed only refreshes the label. The title click
 * that opens the Hero payment product is registered in onLongClick, so the title does nothing
 * until that callback has run.
 */
package org.garratra.mvvm.view.hero.user

import app.helper.DateUtils2
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.throttleClicksDefault
import app.settings.UserInfo
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewUserPlanBinding
import java.util.Date

class UserPlanView(context: Context, attrs: AttributeSet) :
    BaseVideoView2<ViewUserPlanBinding>(context, attrs) {

  override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

  override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getLifeCycleObserver(): LifecycleObserver? = null

  override fun isNavigable(): Boolean = true

  override fun setupView(view: View) {
    super.setupView(view)
  }

  fun updateButtonText() {
    // Free or Hero users get the upgrade label; everyone else gets the purchase label.
    val hasPlan = userInfo.isFree || userInfo.isHero
    viewBinding.titleText.text = ContextUtils.getLocalizedResources().getString(
        if (hasPlan) R.string.user_plan_upgrade
        else R.string.purchase_subscription
    )
  }

  override fun onClick() {
  }

  override fun onLongClick() {
    viewBinding.titleText.throttleClicksDefault {
      activityCenter.openPaymentProduct(
          findHost(this)!!,
          15,
          PaymentFragment.ProductType.Hero
      )
    }
  }

  override fun onSwipe() {
  }

  override fun onScroll() {
    viewBinding.durationText.text = userInfo.planName
    // The checks are case-sensitive: "Free Trial" gives "-", "Hero Monthly" reads the Hero expiry,
    // and any other non-empty name reads the plan expiry.
    val text = if (userInfo.planName.isNullOrEmpty() || userInfo.planName!!.contains("Free")) "-" else {
      if (userInfo.planName!!.contains("Hero")) {
        // A missing key gives -1, one millisecond before the epoch, and that date is still
        // formatted.
        val expiry = userInfo.prefs.getLong(UserInfo.HERO_EXPIRY_KEY, -1)
        DateUtils2.formatIsoDate(Date(expiry))
      } else {
        val expiry = userInfo.prefs.getLong(UserInfo.PLAN_EXPIRY_KEY, -1)
        DateUtils2.formatIsoDate(Date(expiry))
      }
    }

    viewBinding.priceText.text = text
    updateButtonText()
  }

  override fun onEnd() {
  }

  override fun onDestroyed() {
    updateButtonText()
  }
}
