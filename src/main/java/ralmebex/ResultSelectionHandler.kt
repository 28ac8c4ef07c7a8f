/*
 * A callback whose text argument is ignored. It reports the position and results captured at
 * construction to the section's onResultSelected, if that is set.
 */
package ralmebex

import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData

class ResultSelectionHandler(
    private val owner: RalmeBexSection,
    private val position: Int,
    private val results: List<VideoRecordingAnalysisData.Result>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        owner.onResultSelected?.invoke(position, results)
    }
}
