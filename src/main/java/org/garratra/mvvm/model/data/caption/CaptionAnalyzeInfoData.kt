/*
 * Gson-mapped response that lists, under data.items, whether the API reports each caption detail
 * id as able to be analyzed.
 */
package org.garratra.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName

data class CaptionAnalyzeInfoData( @SerializedName("data") val data: Data ) {

    data class Data( @SerializedName("items") val items: List<CaptionAnalysisInfo> ) {
        data class CaptionAnalysisInfo(
            @SerializedName("captionDetailId") val captionDetailId: Int,
            @SerializedName("canBeAnalyzed") val canBeAnalyzed: Boolean // Api 認為是否支援 Analyze
        )
    }

    companion object {
        /**
         * Returns an instance whose items list is empty, so callers can read data.items without a
         * null check.
         */
        fun empty( ) = CaptionAnalyzeInfoData(Data( listOf() ))
    }
}
