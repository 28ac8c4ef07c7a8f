/*
 * Acts as the zip function joining the upload's analysis result with the membership and best-score
 * responses; it runs once per zipped triple and returns the same analysis object it received,
 * changed in place.
 */
package recording

import app.network.module.RequestHelper
import io.reactivex.functions.Function3
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisBestScoreData
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

/**
 * Saves the membership data and copies the best score into the analysis result.
 */
internal class AnalysisCombiner(
    private val viewModel: RecordingViewModel,
) : Function3<VideoRecordingAnalysisData, MembershipMidaLiaData, VideoRecordingAnalysisBestScoreData, VideoRecordingAnalysisData> {
    override fun apply(
        videoData: VideoRecordingAnalysisData,
        membership: MembershipMidaLiaData,
        bestScore: VideoRecordingAnalysisBestScoreData,
    ): VideoRecordingAnalysisData {
        RequestHelper.getDatabase().membershipSyncHandler.saveMembership(membership, null)
        // The best score is copied only when both payloads are present; otherwise the result
        // passes through unchanged.
        if (videoData.data != null && bestScore.data != null) {
            videoData.data.bestScore = bestScore.data.score
        }
        return videoData
    }
}
