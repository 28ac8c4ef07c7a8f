/*
 * Adds a calendar tab fragment to the frame layout and handles leaving the screen from either the
 * system back key or the back button, logging which of the two was used.
 */
package org.garratra.mvvm.view.about

import analytics2.EventLogger
import base.BaseBindingActivity
import app.hero.tab.CalendarTabFragment
import org.garratra.midalia.databinding.ActivityHeroCalendarBinding
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class HeroCalendarActivity : BaseBindingActivity<ActivityHeroCalendarBinding>() {

  override fun onBackPressed() {
    eventTracker.logWithDefaults(screenName, "click_back", "back_press")
    // isTaskRoot is true when nothing sits beneath this activity in its task, so the main screen
    // is requested before finishing instead of the task ending here.
    if (isTaskRoot) {
      navigator.openMain(this)
    }
    finishWithSlideLeft()
  }

  override fun setupFragment() {
    val fragmentCalendar = CalendarTabFragment()
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(binding.frameLayout.id, fragmentCalendar, fragmentCalendar.hashCode().toString())
    transaction.disallowAddToBackStack()
    // commitAllowingStateLoss lets the add go through even after state has been saved, but the add
    // may then be lost when the activity is restored.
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
