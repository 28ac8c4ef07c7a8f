/*
 * Gson-mapped response wrapper: a nullable "data" object carrying one integer "score".
 */
package org.garratra.mvvm.model.data.record

import com.google.gson.annotations.SerializedName

data class VideoRecordingAnalysisBestScoreData(
    @SerializedName("data") val data: Data?
) {

    data class Data(
        @SerializedName("score") val score: Int
    )

}
