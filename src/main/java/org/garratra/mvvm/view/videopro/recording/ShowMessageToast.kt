/*
 * Resets the view to the BeforeRecord state, then shows the given message as a toast. The !!
 * throws if findActivity returns null.
 */
package org.garratra.mvvm.view.videopro.recording

import app.ui2.findActivity
import org.garratra.util.showToast

class ShowMessageToast(private val view: VideoProRecordingView) : (String) -> Unit {

    override fun invoke(message: String) {
        view.setViewState(VideoProRecordingView.ViewStateType.BeforeRecord)
        view.findActivity()!!.showToast(message)
    }
}
