/*
 * Shows a single saved-texts fragment in a tabbed pager, with back and sort buttons. The sort
 * button reuses that fragment's own sorting dialog, switching it to the saved-text mode before
 * showing it.
 */
package org.garratra.mvvm.view.review

import app.listeners.SavedTextListFragment
import app.ui2.finishWithSlideLeft
import app.ui2.throttleClicksDefault
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityReviewBookBinding
import sorting.SortingDialog
import tabs.FragmentTabMediator

/** A review book of saved words: the saved texts page in its pager, sorted from the action button. */
class ReviewBookActivity : BaseBindingActivity<ActivityReviewBookBinding>() {

  /**
   * Kept as a field because setupListeners reaches into this same instance for its sortingDialog
   * after setupFragment has added it to the pager.
   */
  val textListFragment = SavedTextListFragment()

  override fun initScreenName() {
    screenName = "page_review_book"
  }

  override fun setupFragment() {
    FragmentTabMediator(this, binding.viewPager, binding.tabLayout).apply {
      addTab(textListFragment)
      attach()
    }
  }

  override fun setupListeners() {
    binding.backIcon.throttleClicksDefault { finishWithSlideLeft() }
    binding.actionButton.throttleClicksDefault {
      textListFragment.sortingDialog.apply {
        sortType = SortingDialog.Mode.SavedTextList
        show()
      }
    }
  }
}
