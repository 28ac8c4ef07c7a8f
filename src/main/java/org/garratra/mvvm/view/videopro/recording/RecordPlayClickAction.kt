/*
 * Logs a record-play click, then asks the host to pause by calling the optional onRequirePause
 * callback if one is set.
 */
package org.garratra.mvvm.view.videopro.recording

internal class RecordPlayClickAction(private val view: VideoProRecordingView) : () -> Unit {
    override fun invoke() {
        view.analyticsCenter.trackEvent(view.screenName, "click_record_play")
        if (view.onRequirePause != null) {
            view.onRequirePause!!.invoke()
        }
    }
}
