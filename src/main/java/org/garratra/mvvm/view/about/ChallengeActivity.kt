/*
 * Shows the challenge tab fragment beneath this activity's own back button. The system back key
 * and that button both log a click_back event, told apart by the back_press or button label, and
 * both open the main screen first when this activity is the task root.
 */
package org.garratra.mvvm.view.about

import android.os.Bundle
import analytics2.EventLogger
import base.BaseBindingActivity
import app.callbacks2.ChallengeTabFragment
import org.garratra.midalia.databinding.ActivityChallengeBinding
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class ChallengeActivity : BaseBindingActivity<ActivityChallengeBinding>() {

  override fun onBackPressed() {
    eventTracker.logWithDefaults(screenName, "click_back", "back_press")
    if (isTaskRoot) {
      navigator.openMain(this)
    }
    finishWithSlideLeft()
  }

  /**
   * Nothing is read from the launching intent.
   */
  override fun parseIntent() {}
  override fun setupFragment() {
    val challengeTabFragment = ChallengeTabFragment()
    val bundle = Bundle()
    // The arguments are attached before the add, so the fragment finds this false flag whenever it
    // reads them.
    bundle.putBoolean("intent_is_show_title_bar", false)
    challengeTabFragment.arguments = bundle

    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(binding.frameLayout.id, challengeTabFragment, challengeTabFragment.hashCode().toString())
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
    screenName = "page_about_me_challenge"
  }

  override fun initView() {
    super.initView()
    setLightStatusAndNavBar()
  }
}
