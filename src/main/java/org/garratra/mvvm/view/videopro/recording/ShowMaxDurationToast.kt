/*
 * Returns the view to the BeforeRecord state and shows a toast with the recorder's maximum
 * duration in seconds.
 */
package org.garratra.mvvm.view.videopro.recording

import org.garratra.util.contextResources
import app.ui2.findActivity
import org.garratra.util.showToast
import org.garratra.mvvm.view.record.RecorderButton
import org.garratra.midalia.R

class ShowMaxDurationToast(private val view: VideoProRecordingView) : () -> Unit {

    override fun invoke() {
        view.setViewState(VideoProRecordingView.ViewStateType.BeforeRecord)
        val context = view.findActivity()!!
        // maxDuration / 1000 is used both to pick the plural form and as its format argument, so
        // 60000 gives 60. The !! throws if findActivity returns null.
        context.showToast(
            view.contextResources().getQuantityString(
                R.plurals.t,
                (view.findViewById<RecorderButton>(R.id.recorder).maxDuration / 1000).toInt(),
                (view.findViewById<RecorderButton>(R.id.recorder).maxDuration / 1000).toInt()
            )
        )
    }
}
