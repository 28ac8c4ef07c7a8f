package org.garratra.mvvm.view.review.video

import analytics.EventLogger
import android.os.Bundle
import base.BaseBindingActivity
import app.ui2.ActivityUtils
import extensions.throttleFirst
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
            add(binding.contentFrame.id, framFragment, framFragment.hashCode().toString())
            Ԭ()
            Ԫ()
        }
    }

    /**
     * Both back paths log the same event and exit the same way; only event_category differs
     * ("back_press" here, "button" for tvBack).
     */
    override fun onBackPressed() {
        EventLogger.Defaults.logWithDefaults(
            current_page = screenName, from_page = pageName,
            event_name = "click_back", event_category = "back_press"
        )
        // appRouter().exit runs only when this activity is the task root; finishActivity always
        // runs afterwards.
        if (isTaskRoot) {
            appRouter().exit(this)
        }
        ActivityUtils.finishActivity(this)
    }

    override fun bindBackClick() {
        binding.tvBack.throttleFirst {
            EventLogger.Defaults.logWithDefaults(
                current_page = screenName, from_page = pageName,
                event_name = "click_back", event_category = "button"
            )
            if (isTaskRoot) {
                appRouter().exit(this)
            }
            ActivityUtils.finishActivity(this)
        }
    }

    override fun initPageName() {
        // This value is reported as from_page in both back-click events.
        pageName = "page_payment"
    }

    override fun onViewInitialized() {
        super.onViewInitialized()

        ActivityUtils.initActivity(this)
    }
}
