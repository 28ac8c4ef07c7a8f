/*
 * Stateless function object that maps a recording analysis result to its word field.
 */
package ralmebex

import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData

object WordExtractor : Function1<VideoRecordingAnalysisData.Result, String> {
    override fun invoke(result: VideoRecordingAnalysisData.Result): String = result.word
}
