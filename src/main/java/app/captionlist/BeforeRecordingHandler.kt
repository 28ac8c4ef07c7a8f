package app.captionlist

import ralmebex.RalmeBexHost
import org.garratra.adapter.CaptionRecordingAdapter

class BeforeRecordingHandler(
    private val adapter: CaptionRecordingAdapter,
    private val controller: RalmeBexHost) :
    (Int) -> Unit {

    override fun invoke(captionId: Int) {
        adapter.recordingCaptionPosition = controller.ԫ()
        // Marks the row at the just-refreshed recordingCaptionPosition as BeforeRecording, with
        // waveput left null.
        adapter.putRecordingState(
            position = adapter.recordingCaptionPosition,
            captionId = captionId,
            type = RalmeBexHost.RecordingState.BeforeRecording,
            waveput = null
        )
    }

}
