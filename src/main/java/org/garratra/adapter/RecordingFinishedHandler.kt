/*
 * Runs with the path of a finished recording. It always turns list scrolling back on first. A
 * missing or empty file puts the controller back to Idle, deletes the file, resets the recorder
 * and player and shows a failure toast. A non-empty file records AfterRecording for the recording
 * position and refreshes the controller's analysis access. If a recording was started, it also
 * loads the file into the player, whose prepared listener then checks the take's length.
 */
package org.garratra.adapter

import app.audio.recorder.RecordState
import app.network.error.ErrorStrings
import app.ui2.ContextUtils
import ralmebex.RalmeBexHolder.AnalysisState
import java.io.File

class RecordingFinishedHandler(private val adapter: CaptionRecordingAdapter) : (String) -> Unit {
    override fun invoke(action: String) {
        val layoutManager = adapter.layoutManager
        layoutManager.scrollEnabled = true
        val file = File(action)
        // A file that does not exist has length 0, so either case counts as a failed take.
        if (!file.exists() || file.length() == 0L) {
            val controllerView = adapter.controllerView
            if (controllerView != null) {
                controllerView.setRecordState(RecordState.Idle)
            }
            file.delete()
            adapter.adapterProRecorder.reset()
            adapter.adapterProRecordingPlayer.reset()
            ContextUtils.showToastText(adapter.host.getActivity(), 0, ErrorStrings.RECORDING_FAILED)
        } else {
            val playerState = AnalysisState.AfterRecording
            adapter.putRecordingState(
                adapter.recordingCaptionPosition,
                adapter.currentCaptionId,
                playerState,
                null
            )
            val controllerView2 = adapter.controllerView
            if (controllerView2 != null) {
                controllerView2.refreshAnalysisAccess(null, false)
            }
            // Loading the file prepares the player, and the prepared listener clears
            // recordingStarted.
            if (adapter.recordingStarted) {
                adapter.adapterProRecordingPlayer.reset()
                adapter.adapterProRecordingPlayer.setDataSource(action)
            }
        }
    }
}
