/*
 * Does the same adapter and controller hand-over as CaptionRecordingClickAction, but logs a
 * click_speaking_analyze event and has the view model, not proRecorder, start recording at the
 * caption's recording path.
 */
package app.captionlist

import ralmebex.RalmeBexHolder as RalmeBexHost
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView

class CaptionRecordingSaveAction(
    private val adapter: CaptionRecordingAdapter,
    private val controller: RalmeBexHost
) : (Int, String, CaptionRecordingControllerView) -> Unit {

    override fun invoke(
        captionId: Int,
        captionText: String,
        captionRecordingController: CaptionRecordingControllerView,
    ) {
        adapter.recordingCaptionPosition = controller.bindingAdapterPosition
        adapter.currentCaptionId = captionId
        // The old controller view is reset before its reference is replaced, and the call is
        // skipped when no controller view is held yet.
        adapter.controllerView?.onPlayerReady()
        adapter.controllerView = captionRecordingController
        controller.analyticsCenter.logWithDefaults(adapter.screenName, "click_speaking_analyze", captionText)
        adapter.viewModel.startRecording(captionId, adapter.viewModel.getCaptionRecordingPath(captionId))
    }
}
