/*
 * Logs click_start for each start-button event, then closes the welcome activity with a
 * slide-right transition.
 */
package org.garratra.mvvm.view.login

import io.reactivex.functions.Consumer

import app.ui2.ActivityUtils

internal class StartClickListener(private val activity: WelcomeActivity) : Consumer<Any> {
    override fun accept(event: Any) {
        activity.tracker().logWithDefaults(activity.pageName, "click_start")
        ActivityUtils.finishWithSlideRight(activity)
    }
}
