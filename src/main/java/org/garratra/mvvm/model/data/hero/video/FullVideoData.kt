/*
 * Wraps a response whose root JSON object holds one data object, which has an optional skeleton id
 * and a list of CaptionLine entries.
 */
package org.garratra.mvvm.model.data.hero.video

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FullVideoData(
    @field:SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @field:SerializedName("skeletonId")
        val skeletonId: Int?,
        @field:SerializedName("captionLines")
        val captionLines: ArrayList<CaptionLine>
    )
}
