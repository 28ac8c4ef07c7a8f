/*
 * Hosts a ProFragment inside the layout's content frame and handles leaving the screen. Both the
 * system back press and the on-screen back button log an analytics event, open the main screen
 * when this activity is the task root, then finish. The two paths differ only in the label they
 * log.
 */
package org.garratra.mvvm.view.review.video

import analytics2.EventLogger
import android.os.Bundle
import base.BaseBindingActivity
import app.ui2.ActivityUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.ActivityProBinding
import pro.ProFragment

class ProActivity : BaseBindingActivity<ActivityProBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun setupFragment() {
        val framFragment = ProFragment()

        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            // The tag is built from this fragment instance's hash code, so each added instance
            // gets its own tag.
            add(binding.contentFrame.id, framFragment, framFragment.hashCode().toString())
            commit()
        }
    }

    override fun onBackPressed() {
        // The "back_press" label separates the system back press from the "button" label used in
        // bindBackClick.
        EventLogger.Defaults.logWithDefaults(
            analytics, screenName, pageName, "click_back", "back_press"
        )
        // The main screen opens only when this activity is the task root; finishActivity always
        // runs afterwards.
        if (isTaskRoot) {
            navigator.openMain(this)
        }
        ActivityUtils.finishActivity(this)
    }

    override fun bindBackClick() {
        binding.tvBack.throttleClicksDefault {
            EventLogger.Defaults.logWithDefaults(
                analytics, screenName, pageName, "click_back", "button"
            )
            if (isTaskRoot) {
                navigator.openMain(this)
            }
            ActivityUtils.finishActivity(this)
        }
    }

    override fun initPageName() {
        // This value is the pageName that both back-event logging calls send.
        pageName = "page_payment"
    }

    override fun onViewInitialized() {
        super.onViewInitialized()

        ActivityUtils.setupCommon(this)
    }
}
