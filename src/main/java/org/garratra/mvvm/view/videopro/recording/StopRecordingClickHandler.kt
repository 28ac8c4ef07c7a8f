/*
 * Logs a stop-record click, then lets the view run its recording-finished handling.
 */
package org.garratra.mvvm.view.videopro.recording

class StopRecordingClickHandler(private val view: VideoProRecordingView) : (String) -> Unit {

    override fun invoke(msg: String) {
        view.analyticsCenter.logClick(view.screenName, "click_record_stop")
        view.onRecordingFinished()
    }
}
