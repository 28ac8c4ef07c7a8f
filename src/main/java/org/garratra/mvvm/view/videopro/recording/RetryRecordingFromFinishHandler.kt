/*
 * Logs a retry click with the screen name, then has the view reset its recording state.
 */
package org.garratra.mvvm.view.videopro.recording

import io.reactivex.functions.Consumer

class RetryRecordingFromFinishHandler(private val view: VideoProRecordingView) : Consumer<Any> {

    override fun accept(t: Any) {
        view.analyticsCenter.logClick(view.screenName, "click_record_retry")
        view.resetRecording()
    }
}
