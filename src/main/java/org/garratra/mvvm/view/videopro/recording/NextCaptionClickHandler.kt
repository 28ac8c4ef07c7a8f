/*
 * Logs a next click, then moves the caption forward by one step.
 */
package org.garratra.mvvm.view.videopro.recording

import io.reactivex.functions.Consumer

class NextCaptionClickHandler(private val view: VideoProRecordingView) : Consumer<Any> {

    override fun accept(t: Any) {
        view.analyticsCenter.logClick(view.screenName, "click_next")
        view.moveCaption(1)
    }
}
