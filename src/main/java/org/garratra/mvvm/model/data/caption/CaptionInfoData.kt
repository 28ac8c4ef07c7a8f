/*
 * Gson-mapped response that lists caption details under data.items, each pairing a caption detail
 * id with a grammar id and a view count.
 */
package org.garratra.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName

data class CaptionInfoData( @SerializedName("data") val data: Data ) {

    data class Data( @SerializedName("items") val items: ArrayList<CaptionInfo> ) {
        data class CaptionInfo(
            @SerializedName("captionDetailId") val captionDetailId: Int,
            @SerializedName("grammarId") val grammarId: Int,
            @SerializedName("views") val views: Int
        )
    }

    companion object {
        /**
         * Placeholder with no items; items is a mutable ArrayList, so it can still be added to
         * after creation.
         */
        fun empty( ) = CaptionInfoData(data = Data( ArrayList() ))
    }
}
