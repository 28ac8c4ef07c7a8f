/*
 * Hosts a learning history tab fragment and implements FragmentContext. It exits the same way as
 * the other screens in this package: it logs a click_back event, opens the main screen first when
 * this activity is the task root, then finishes with a slide-left transition.
 */
package org.garratra.mvvm.view.about

import android.os.Bundle
import analytics2.EventLogger
import base.BaseBindingActivity
import app.hero.tab.LearningHistoryTabFragment
import org.garratra.midalia.databinding.ActivityHeroLearningHistoryBinding
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class HeroLearningHistoryActivity : BaseBindingActivity<ActivityHeroLearningHistoryBinding>(), app.fragment.FragmentContext {

  override fun onBackPressed() {
    eventTracker.logWithDefaults(screenName, "click_back", "back_press")
    if (isTaskRoot) {
      navigator.openMain(this)
    }
    finishWithSlideLeft()
  }

  override fun setupFragment() {
    val fragmentLearningHistory = LearningHistoryTabFragment()
    // An empty Bundle gives the fragment non-null arguments even though no values are passed.
    fragmentLearningHistory.arguments = Bundle()
    val transaction = supportFragmentManager.beginTransaction()
    // The tag is the fragment's hash code as a string, which differs for each new instance, so no
    // fixed tag can find it.
    transaction.add(binding.frameLayout.id, fragmentLearningHistory, fragmentLearningHistory.hashCode().toString())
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

  override fun initView() {
    super.initView()
    setLightStatusAndNavBar()
  }
}
