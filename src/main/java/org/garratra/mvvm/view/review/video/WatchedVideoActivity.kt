/*
 * Shows the watched-video list by adding a WatchedVideoListFragment to R.id.container straight
 * away. The back icon and system back both log a click_back event, open main when this activity is
 * the task root, and finish with a slide-left transition.
 */
package org.garratra.mvvm.view.review.video

import app.ui2.ActivityUtils
import app.ui2.throttleClicks
import videolist.WatchedVideoListFragment
import base.BaseBindingActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityWatchedVideoBinding

class WatchedVideoActivity : BaseBindingActivity<ActivityWatchedVideoBinding>() {
    private val watchedVideoFragment = WatchedVideoListFragment()

    override fun onBackPressed() {
        eventTracker.logEvent(screenName, "click_back", "back_press")
        if (isTaskRoot) navigator.openMain(this)
        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun onPreCreate() {
        screenName = "page_review_watched_video"
    }

    override fun initViewBinding() {
        super.initViewBinding()

        ActivityUtils.setLightStatusAndNavBar(this)
    }

    override fun setupViews() {
        binding.iconTextView.throttleClicks {
            eventTracker.logEvent(screenName, "click_back", "button")
            if (isTaskRoot) navigator.openMain(this)
            ActivityUtils.finishWithSlideLeft(this)
        }
    }

    override fun setupObservers() {
        // The fragment is tagged with its hash code, and commitNow runs the add immediately while
        // permitting loss of saved state.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, watchedVideoFragment, watchedVideoFragment.hashCode().toString())
            .commitNowAllowingStateLoss()
    }
}
