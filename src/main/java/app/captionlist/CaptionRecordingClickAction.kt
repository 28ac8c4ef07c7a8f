/*
 * Starts recording a caption from its row. It points the adapter at the row and caption id, calls
 * onPlayerReady on the previous controller view and then replaces it. It then gives proRecorder
 * the view model's recording path, starts it through startRecordWithPermission, and logs the start
 * click.
 */
package app.captionlist

import ralmebex.RalmeBexHolder as RalmeBexHost
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView

class CaptionRecordingClickAction(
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
        adapter.controllerView?.onPlayerReady()
        adapter.controllerView = captionRecordingController
        val filePath = adapter.viewModel.getCaptionRecordingPath(captionId)
        adapter.proRecorder.run {
            this.filePath = filePath
            startRecordWithPermission()
        }

        controller.analyticsCenter.clickStartRecord(
            captionId,
            adapter.screenName,
            captionText,
        )
    }
}
