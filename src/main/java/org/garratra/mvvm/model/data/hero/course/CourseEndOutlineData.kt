/*
 * Gson model of an end-of-course result holding correct rate, experience and summary lines.
 */
package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CourseEndOutlineData(
    @SerializedName("data")
    val data: Data?
){
    data class Data(
        @SerializedName("correctRate")
        val correctRate: Float,
        @SerializedName("exp")
        val exp: Int,
        @SerializedName("summary")
        val summary: ArrayList<String>
    )
}
