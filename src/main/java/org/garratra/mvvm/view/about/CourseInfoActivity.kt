/*
 * A course info screen with no fragment: only the back button and the system back key are wired.
 * Each logs a click_back event and opens the main screen first if this activity is the task root.
 */
package org.garratra.mvvm.view.about

import analytics2.EventLogger
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityCourseInfoBinding
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class CourseInfoActivity : BaseBindingActivity<ActivityCourseInfoBinding>() {

  override fun onBackPressed() {
    eventTracker.logWithDefaults(screenName, "click_back", "back_press")
    if (isTaskRoot) {
      navigator.openMain(this)
    }
    finishWithSlideLeft()
  }

  /**
   * No fragment is added, so the screen is only what the bound layout shows.
   */
  override fun setupFragment() {}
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

  override fun initView() {
    super.initView()
    setLightStatusAndNavBar()
  }
}
