/*
 * Hosts one about-me fragment in a frame layout and sends both ways out of the screen through the
 * same exit: if this activity is the task root, the main screen is opened first, then the activity
 * finishes with a slide-left transition.
 */
package org.garratra.mvvm.view.about

import app.aboutme.AboutMeFragment
import analytics2.EventLogger
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityAboutMeBinding
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar

class AboutMeActivity : BaseBindingActivity<ActivityAboutMeBinding>() {

  /**
   * This instance is created with the activity, so the fragment added in setupFragment is the same
   * one whose back callback is set in setupListeners.
   */
  val aboutMeFragment = AboutMeFragment()

  override fun onBackPressed() {
    eventTracker.logWithDefaults(screenName, "click_back", "back_press")
    if (isTaskRoot) {
      navigator.openMain(this)
    }
    finishWithSlideLeft()
  }

  override fun setupFragment() {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(binding.frameLayout.id, aboutMeFragment, aboutMeFragment.hashCode().toString())
    transaction.disallowAddToBackStack()
    transaction.commitAllowingStateLoss()
  }

  override fun setupListeners() {
    // The fragment's own back button leaves the screen without logging a back press.
    aboutMeFragment.onBackClick = {
      if (isTaskRoot) {
        navigator.openMain(this)
      }
      finishWithSlideLeft()
    }
  }

  override fun initScreenName() {
    screenName = "page_about_me"
  }

  override fun initView() {
    super.initView()
    setLightStatusAndNavBar()
  }
}
