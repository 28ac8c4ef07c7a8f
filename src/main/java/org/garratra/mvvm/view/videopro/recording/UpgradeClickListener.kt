/*
 * Logs an upgrade click tagged "after", then launches the app router with code 8 in the view's
 * context.
 */
package org.garratra.mvvm.view.videopro.recording

import io.reactivex.functions.Consumer
import org.garratra.router.AppRouterLauncher

internal class UpgradeClickListener(private val view: VideoProRecordingView) : Consumer<Any> {
    override fun accept(event: Any) {
        view.analyticsCenter.trackEvent(view.screenName, "click_upgrade", "after")
        AppRouterLauncher.launch(view.context, 8)
    }
}
