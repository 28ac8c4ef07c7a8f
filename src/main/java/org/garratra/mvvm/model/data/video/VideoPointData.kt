/*
 * Gson-mapped response holding one id and its list of stages, each with a name, a point count and
 * a finished flag.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class VideoPointData(
    @SerializedName("data")
    val `data` : Data
){
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("stages")
        val stages: List<Stage>
    ) {
        /**
         * Stage order in the list follows the order of the JSON array.
         */
        data class Stage(
            @SerializedName("name")
            val name: String,
            @SerializedName("points")
            val points : Int,
            @SerializedName("finished")
            val finished : Boolean
        )
    }
}
