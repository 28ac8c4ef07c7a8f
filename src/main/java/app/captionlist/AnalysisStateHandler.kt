/*
 * Maps each analysis Result onto the adapter. Loading clears retryCount. Success or error sets
 * retryCount and stores the data or the message. Each of these three cases then notifies the row
 * at recordingCaptionPosition with a payload naming the phase, and any other Result kind is
 * ignored.
 */
package app.captionlist

import app.result.Result
import app.captionlist.RecordingPayload.*
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData

class AnalysisStateHandler(private val adapter: CaptionRecordingAdapter) :
    (Result<Any?>) -> Unit {

    override fun invoke(it: Result<Any?>) {
        when (it) {
            is Result.LoadingState -> {
                adapter.layoutManager.retryCount = false
                adapter.notifyItemChanged(adapter.recordingCaptionPosition, ANALYSIS_ON_START)
            }
            is Result.Success -> {
                // The cast throws ClassCastException when a Success carries any other type.
                val analysisData = it.data as VideoRecordingAnalysisData
                adapter.layoutManager.retryCount = true
                adapter.analysisData = analysisData
                adapter.notifyItemChanged(adapter.recordingCaptionPosition, ANALYSIS_ON_LOADED)
            }
            is Result.ErrorState -> {
                adapter.layoutManager.retryCount = true
                adapter.errorMessage = it.errorMessage
                adapter.notifyItemChanged(adapter.recordingCaptionPosition, ANALYSIS_ON_FAILED)
            }
            else -> {
            }
        }
    }
}
