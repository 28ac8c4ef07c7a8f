package org.garratra.mvvm.model.data.payment

import com.google.gson.annotations.SerializedName as u528

import java.util.ArrayList

data class StoreExtraData(
    @u528("data")
    val `data`: Data
) {
    /**
     * The inner property is named data but carries the u528 name "banners", so the two names
     * differ.
     */
    data class Data(
        @u528("banners")
        val `data`: ArrayList<StoreFeature>,
        @u528("comparisonImgUrl")
        val comparisonImageUrl: String
    ) {
        data class StoreFeature(
            @u528("imageUrl")
            val imageUrl: String,
            @u528("description")
            val description: String
        )
    }
}
