package org.garratra.mvvm.model.data.record

import app.annotation2.Alias

/**
 * data is nullable, so a response without a score must be handled before reading score.
 */
data class VideoRecordingAnalysisBestScoreData(
    @Alias("data") val data: Data?
) {

    data class Data(
        @Alias("score") val score: Int
    )

}
