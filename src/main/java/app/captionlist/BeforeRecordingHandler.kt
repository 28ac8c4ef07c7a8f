/*
 * Marks a caption as about to be recorded. The host holder's current adapter position becomes the
 * adapter's recording position, and that position and the caption id are stored with the
 * BeforeRecording state and no analysis data.
 */
package app.captionlist

import ralmebex.RalmeBexHolder as RalmeBexHost
import org.garratra.adapter.CaptionRecordingAdapter

class BeforeRecordingHandler(
    private val adapter: CaptionRecordingAdapter,
    private val controller: RalmeBexHost) :
    (Int) -> Unit {

    override fun invoke(captionId: Int) {
        adapter.recordingCaptionPosition = controller.bindingAdapterPosition
        adapter.putRecordingState(
            position = adapter.recordingCaptionPosition,
            captionId = captionId,
            state = RalmeBexHost.AnalysisState.BeforeRecording,
            analysisData = null
        )
    }

}
