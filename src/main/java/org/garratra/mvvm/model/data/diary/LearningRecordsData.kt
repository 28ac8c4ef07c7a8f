package org.garratra.mvvm.model.data.diary

import com.google.gson.annotations.SerializedName as u528
import java.util.ArrayList

data class LearningRecordsData (
    @u528("data") val data : Data

){
    /**
     * learningRecords may be null, while videoId and captionDetailId are non-nullable Int values.
     */
    data class Data (
        @u528("learningRecords")  val learningRecords : ArrayList<LearningRecords>?,
        @u528("videoId") val videoId : Int,
        @u528("captionDetailId") val captionDetailId : Int
    ) {
        data class LearningRecords(
            @u528("type") val type: String,
            @u528("finishedDate") val finishedDate : String
        )

    }
}
