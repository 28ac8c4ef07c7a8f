/*
 * Gson response model for the learning records tied to one video and one caption detail,
 * identified by the two integer ids next to the list.
 */
package org.garratra.mvvm.model.data.diary

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LearningRecordsData (
    @SerializedName("data") val data : Data

){
    data class Data (
        @SerializedName("learningRecords")  val learningRecords : ArrayList<LearningRecords>?,
        @SerializedName("videoId") val videoId : Int,
        @SerializedName("captionDetailId") val captionDetailId : Int
    ) {
        /**
         * Each entry pairs a type string with its finish-date string.
         */
        data class LearningRecords(
            @SerializedName("type") val type: String,
            @SerializedName("finishedDate") val finishedDate : String
        )

    }
}
