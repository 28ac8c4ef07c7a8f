package org.garratra.mvvm.model.data.category

import com.google.gson.annotations.SerializedName as Alias

data class CategoriesData(
        @field:Alias("data") val categories: ArrayList<Category>
) {
    data class Category(
            @field:Alias("id") val id: Int,
            @field:Alias("imageUrl") val imageUrl: String,
            @field:Alias("title") val title: String,
            @field:Alias("link") val link: String,
            @field:Alias("allowAd") val allowAd: Boolean,
            @field:Alias("isPro") val isPro: Boolean,
            @field:Alias("analyticsKey") val analyticsKey: String,
            @field:Alias("isUnlimitedPlay") val isUnlimitedPlay: Boolean
    )
}
