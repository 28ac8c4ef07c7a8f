/*
 * Shows saved captions in a list fragment and adds a filter button that opens that fragment's
 * sorting dialog. It implements FragmentContext so that a tapped word goes to its definition
 * screen. The fragment instance added once in setupFragment is the same one reached on each filter
 * tap.
 */
package org.garratra.mvvm.view.about

import analytics2.EventLogger
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityHeroSavedCaptionListBinding
import app.listeners.SavedCaptionListFragment
import sorting.SortingDialog
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class HeroSavedCaptionListActivity : BaseBindingActivity<ActivityHeroSavedCaptionListBinding>(), app.fragment.FragmentContext {

  /** A word tapped in a saved sentence: its definition screen. */
  override fun navigateToCaption(screenName: String?, caption: String) =
    org.garratra.mvvm.view.video.definition.TextDefinitionActivity.start(this, screenName, caption, 0, isShowNavigation = true)

  /**
   * Kept in a field so the filter listener can reach the same fragment that setupFragment added.
   */
  val captionListFragment = SavedCaptionListFragment()

  override fun onBackPressed() {
    eventTracker.logWithDefaults(screenName, "click_back", "back_press")
    if (isTaskRoot) {
      navigator.openMain(this)
    }
    finishWithSlideLeft()
  }

  override fun setupFragment() {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(binding.contentFrame.id, captionListFragment, captionListFragment.hashCode().toString())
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
    binding.btnFilter.throttleClicksDefault {
      // The mode is set on every tap before show, so the dialog opens in the saved-caption sorting
      // mode even if something else changed sortType since the last tap.
      captionListFragment.sortingDialog.apply {
        sortType = SortingDialog.Mode.SavedCaptionList
        show()
      }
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
