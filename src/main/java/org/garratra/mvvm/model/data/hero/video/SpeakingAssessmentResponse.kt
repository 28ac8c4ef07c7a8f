package org.garratra.mvvm.model.data.hero.video

import com.google.gson.annotations.SerializedName

/** A recording's pronunciation assessment: the score of each word of the sentence, by its index. */
class SpeakingAssessmentResponse {
    class Data {
        class Result {
            class Pronunciation {
                class Detail {
                    data class WordScore(
                        @SerializedName("index") val index: Int,
                        @SerializedName("score") val score: Int
                    )
                }
            }
        }
    }
}
