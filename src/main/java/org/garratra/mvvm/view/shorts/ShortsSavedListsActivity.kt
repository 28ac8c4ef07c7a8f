/*
 * Hosts a ShortsSavedTabFragment in frameLayout. Back handling mirrors the other screens: log a
 * click_back event with its source, open main when this activity is the task root, then slide out
 * to the left.
 */
package org.garratra.mvvm.view.shorts

import android.os.Bundle
import app.ui2.ActivityUtils
import app.ui2.throttleClicks
import base.BaseBindingActivity
import org.garratra.midalia.databinding.ActivityShortsSavedListsBinding

class ShortsSavedListsActivity : BaseBindingActivity<ActivityShortsSavedListsBinding>() {
    override fun onBackPressed() {
        eventTracker.logEvent(screenName, "click_back", "back_press")
        if (isTaskRoot) navigator.openMain(this)
        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun onPreCreate() {
        screenName = "page_shorts_subscribed_tab_list"
    }

    override fun initViewBinding() {
        super.initViewBinding()

        ActivityUtils.setLightStatusAndNavBar(this)
    }

    override fun setupViews() {
        binding.tvBack.throttleClicks {
            eventTracker.logEvent(screenName, "click_back", "button")
            if (isTaskRoot) navigator.openMain(this)
            ActivityUtils.finishWithSlideLeft(this)
        }
    }

    override fun setupObservers() {
        // The fragment gets an empty Bundle as arguments and is added at once, tagged with its
        // hash code.
        val fragment = ShortsSavedTabFragment().apply { arguments = Bundle() }
        supportFragmentManager.beginTransaction().add(binding.frameLayout.id, fragment, fragment.hashCode().toString()).commitNowAllowingStateLoss()
    }
}
