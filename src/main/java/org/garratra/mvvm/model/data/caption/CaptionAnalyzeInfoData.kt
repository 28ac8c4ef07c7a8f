package org.garratra.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName as u528

/**
 * empty() builds a value whose items list is empty.
 */
data class CaptionAnalyzeInfoData( @u528("data") val data: Data ) {

    data class Data( @u528("items") val items: List<CaptionAnalysisInfo> ) {
        data class CaptionAnalysisInfo(
            @u528("captionDetailId") val captionDetailId: Int,
            @u528("canBeAnalyzed") val canBeAnalyzed: Boolean // Api 認為是否支援 Analyze
        )
    }

    companion object {
        /**
         * Returns a value with an empty items list, so callers can iterate without a null check.
         */
        fun empty( ) = CaptionAnalyzeInfoData(Data( listOf() ))
    }
}
