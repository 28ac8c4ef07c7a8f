package org.garratra.mvvm.view.login

import io.b.d.e_2

import org.garratra.helper.ActivityNavigator
import org.garratra.module.analytics.AnalyticsTracker

internal class StartClickListener(private val activity: WelcomeActivity) : e_2<Any> {
    override fun a(event: Any) {
        // Logs the start click, then closes the welcome screen.
        AnalyticsTracker.logEvent(activity.tracker(), activity.pageName, "click_start", null, 12)
        ActivityNavigator.finish(activity)
    }
}
