/*
 * Relays a sentence id and its analytics results to the adapter's analysisCallback unchanged, and
 * does nothing when that callback is null.
 */
package app.captionlist

import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData.Result as AudioAnalyticsResult

class AnalyticResultsIndexForwarder(private val adapter: CaptionRecordingAdapter) :
    (Int, List<AudioAnalyticsResult>) -> Unit {

    override fun invoke(sentenceId: Int, analyticResults: List<AudioAnalyticsResult>) {
        adapter.analysisCallback?.invoke(sentenceId, analyticResults)
    }
}
