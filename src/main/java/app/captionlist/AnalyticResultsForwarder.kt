/*
 * Relays a list of audio analytics results to the adapter's analysisCallback with a fixed first
 * argument of 0, and does nothing when that callback is null.
 */
package app.captionlist

import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData.Result as AudioAnalyticsResult

class AnalyticResultsForwarder(private val adapter: CaptionRecordingAdapter) :
    (List<AudioAnalyticsResult>) -> Unit {

    override fun invoke(analyticResults: List<AudioAnalyticsResult>) {
        adapter.analysisCallback?.invoke(0, analyticResults)
    }
}
