package org.garratra.mvvm.model.data.payment

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StoreExtraData(
    @SerializedName("data")
    val `data`: Data
) {
    /**
     * The inner property is named data but carries the SerializedName "banners", so the two names
     * differ.
     */
    data class Data(
        @SerializedName("banners")
        val `data`: ArrayList<StoreFeature>,
        @SerializedName("comparisonImgUrl")
        val comparisonImageUrl: String
    ) {
        data class StoreFeature(
            @SerializedName("imageUrl")
            val imageUrl: String,
            @SerializedName("description")
            val description: String
        )
    }
}
