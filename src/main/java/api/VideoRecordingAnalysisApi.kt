package api

import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisBestScoreData
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData

/**
 * Analysis requests send a part map rather than a body map, paired with Yh.u58f.
 */
interface VideoRecordingAnalysisApi {

    @Yh.u52c
    fun getBestScore(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<VideoRecordingAnalysisBestScoreData>

    @Yh.u58f
    @Yh.u780
    fun analyzeRecording(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u783 partMap: Map<String, @JvmSuppressWildcards U7.u528>
    ): S8.u528<VideoRecordingAnalysisData>
}
