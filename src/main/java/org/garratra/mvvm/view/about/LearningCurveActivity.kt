/*
 * Places a learning analysis fragment in the chart container. The back button and the system back
 * key share one exit path: it logs click_back, opens the main screen if this is the task root, and
 * finishes with a slide-left transition.
 */
package org.garratra.mvvm.view.about

import analytics2.EventLogger
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityLearningCurveBinding
import plan.LearningAnalysisFragment
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class LearningCurveActivity : BaseBindingActivity<ActivityLearningCurveBinding>() {

  override fun onBackPressed() {
    eventTracker.logWithDefaults(screenName, "click_back", "back_press")
    if (isTaskRoot) {
      navigator.openMain(this)
    }
    finishWithSlideLeft()
  }

  override fun setupFragment() {
    val fragmentLearningAnalysis = LearningAnalysisFragment()
    val transaction = supportFragmentManager.beginTransaction()
    // The host view here is chartContainer rather than a frameLayout, and the fragment is added
    // with no back-stack entry.
    transaction.add(binding.chartContainer.id, fragmentLearningAnalysis, fragmentLearningAnalysis.hashCode().toString())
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
    // Every event logged by this activity, including both back actions, carries this screen name.
    screenName = "page_payment"
  }

  override fun initView() {
    super.initView()
    setLightStatusAndNavBar()
  }
}
