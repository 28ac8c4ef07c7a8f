package org.garratra.mvvm.model.data.record

import com.google.gson.annotations.SerializedName as Alias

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
