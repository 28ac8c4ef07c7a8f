/*
 * Holds the pass-or-fail verdict read from the JSON key correct.
 */
package org.garratra.mvvm.model.data.vocab.challenge

import com.google.gson.annotations.SerializedName

data class RecordingAnalysisResultData(
    @SerializedName("correct")
    val correct: Boolean
)
