package org.garratra.mvvm.model.data.hero.video

import com.google.gson.annotations.SerializedName as u528

import java.util.ArrayList

data class FullVideoData(
    @field:u528("data")
    val `data`: Data
) {
    /**
     * skeletonId may be null; captionLines is non-null but may be empty.
     */
    data class Data(
        @field:u528("skeletonId")
        val skeletonId: Int?,
        @field:u528("captionLines")
        val captionLines: ArrayList<CaptionLine>
    )
}
