package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName as Alias
import java.util.ArrayList

/**
 * data is nullable; check it before reading correctRate, exp or summary.
 */
data class CourseEndOutlineData(
    @Alias("data")
    val data: Data?
){
    data class Data(
        @Alias("correctRate")
        val correctRate: Float,
        @Alias("exp")
        val exp: Int,
        @Alias("summary")
        val summary: ArrayList<String>
    )
}
