package org.garratra.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName as u528

data class CaptionInfoData( @u528("data") val data: Data ) {

    data class Data( @u528("items") val items: ArrayList<CaptionInfo> ) {
        data class CaptionInfo(
            @u528("captionDetailId") val captionDetailId: Int,
            @u528("grammarId") val grammarId: Int,
            @u528("views") val views: Int
        )
    }

    companion object {
        /**
         * Each call creates a new ArrayList, so adding to one empty value never changes another.
         */
        fun empty( ) = CaptionInfoData(data = Data( ArrayList() ))
    }
}
