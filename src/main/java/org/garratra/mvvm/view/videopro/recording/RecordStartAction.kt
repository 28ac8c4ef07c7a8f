/*
 * Logs a record-start click and asks the host to pause through the optional callback. It then
 * hides the chance views.
 */
package org.garratra.mvvm.view.videopro.recording

internal class RecordStartAction(private val view: VideoProRecordingView) : () -> Unit {
    override fun invoke() {
        view.analyticsCenter.trackEvent(view.screenName, "click_record_start")
        if (view.onRequirePause != null) {
            view.onRequirePause!!.invoke()
        }
        view.hideChanceViews()
    }
}
