/*
 * Shows a review list fragment whose type comes from the launching intent. parseIntent reads a
 * serializable extra into reviewType, and setupFragment hands that value to a new ReviewFragment,
 * so the fragment receives the type only if parseIntent has already run.
 */
package org.garratra.mvvm.view.about

import adapter.ReviewListAdapter
import analytics2.EventLogger
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityReviewListBinding
import review2.ReviewFragment
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class ReviewListActivity : BaseBindingActivity<ActivityReviewListBinding>() {

  /**
   * Null when the intent carries no type extra.
   */
  var reviewType: ReviewListAdapter.Type? = null

  override fun onBackPressed() {
    eventTracker.logWithDefaults(screenName, "click_back", "back_press")
    if (isTaskRoot) {
      navigator.openMain(this)
    }
    finishWithSlideLeft()
  }

  override fun setupFragment() {
    val fragment = ReviewFragment()
    fragment.reviewType = reviewType
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(binding.listContainer.id, fragment, fragment.hashCode().toString())
    transaction.disallowAddToBackStack()
    transaction.commitAllowingStateLoss()
  }

  override fun setupListeners() {
    binding.tvBack.throttleClicksDefault {
      eventTracker.logWithDefaults(screenName, "click_back", "button")
      if (isTaskRoot) {
        navigator.openMain(this)
      }
      finishWithSlideLeft()
    }
  }

  override fun initScreenName() {
    screenName = "page_payment"
  }

  override fun parseIntent() {
    // If the extra holds a Type value, it is used as is. A missing extra gives null, and a value
    // of any other class fails the cast with a ClassCastException.
    reviewType = if (intent.getSerializableExtra(ENUM_REVIEW_TYPE) != null) {
      intent.getSerializableExtra(ENUM_REVIEW_TYPE) as ReviewListAdapter.Type
    } else {
      null
    }
  }

  override fun initView() {
    super.initView()
    setLightStatusAndNavBar()
  }

  private companion object {
    /**
     * The companion is private, so any code that starts this activity must put the extra under
     * this same literal key.
     */
    private const val ENUM_REVIEW_TYPE = "intent_enum_review_type"
  }
}
