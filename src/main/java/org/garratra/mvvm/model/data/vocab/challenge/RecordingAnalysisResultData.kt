package org.garratra.mvvm.model.data.vocab.challenge

import j8.u528 as SerializedName

/**
 * Holds one flag, read from the "correct" key.
 */
data class RecordingAnalysisResultData(
    @SerializedName("correct")
    val correct: Boolean
)
