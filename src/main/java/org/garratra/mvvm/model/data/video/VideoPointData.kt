package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as Alias

data class VideoPointData(
    @Alias("data")
    val `data` : Data
){
    /**
     * Stages keep the order of the received list, and each has its own finished flag.
     */
    data class Data(
        @Alias("id")
        val id: Int,
        @Alias("stages")
        val stages: List<Stage>
    ) {
        data class Stage(
            @Alias("name")
            val name: String,
            @Alias("points")
            val points : Int,
            @Alias("finished")
            val finished : Boolean
        )
    }
}
