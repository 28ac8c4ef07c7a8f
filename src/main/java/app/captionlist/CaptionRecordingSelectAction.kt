/*
 * Does the same hand-over as CaptionRecordingSaveAction without an analytics event. It stores the
 * row position and caption id, resets the previous controller view, keeps the new one, and has the
 * view model record to the caption's path.
 */
package app.captionlist

import ralmebex.RalmeBexHolder as RalmeBexHost
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView

class CaptionRecordingSelectAction(
    private val adapter: CaptionRecordingAdapter,
    private val controller: RalmeBexHost
) : (Int, CaptionRecordingControllerView) -> Unit {

    override fun invoke(
        captionId: Int,
        captionRecordingController: CaptionRecordingControllerView,
    ) {
        adapter.recordingCaptionPosition = controller.bindingAdapterPosition
        adapter.currentCaptionId = captionId
        adapter.controllerView?.onPlayerReady()
        adapter.controllerView = captionRecordingController
        adapter.viewModel.startRecording(captionId, adapter.viewModel.getCaptionRecordingPath(captionId))
    }
}
