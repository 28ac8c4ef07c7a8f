/*
 * On a finish click, logs the click, shows the finish dialog with the video and its section's
 * finished state, releases the recording player, and then asks the host to pause.
 */
package org.garratra.mvvm.view.videopro.recording

import org.garratra.midalia.R
import org.garratra.mvvm.view.record.RecordingPlayer
import io.reactivex.functions.Consumer

class FinishRecordingObserver(private val view: VideoProRecordingView) : Consumer<Any> {

    override fun accept(t: Any) {
        view.analyticsCenter.logClick(view.screenName, "click_finish")
        view.videoProRecordingFinishDialog.show(
            view.videoData!!,
            view.viewModel.sectionFor(view.videoData!!.data.id).isSectionRecordingFinished
        )
        view.findViewById<RecordingPlayer>(R.id.recordingPlayer).release()
        view.onRequirePause?.invoke()
    }
}
