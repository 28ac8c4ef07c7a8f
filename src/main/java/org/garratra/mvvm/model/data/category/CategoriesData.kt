/*
 * Holds the Gson-parsed categories response, mapping the JSON "data" array to Category records
 * with display fields, a link, and ad, pro and play flags.
 */
package org.garratra.mvvm.model.data.category

import com.google.gson.annotations.SerializedName

data class CategoriesData(
        @field:SerializedName("data") val categories: ArrayList<Category>
) {
    data class Category(
            @field:SerializedName("id") val id: Int,
            @field:SerializedName("imageUrl") val imageUrl: String,
            @field:SerializedName("title") val title: String,
            @field:SerializedName("link") val link: String,
            @field:SerializedName("allowAd") val allowAd: Boolean,
            @field:SerializedName("isPro") val isPro: Boolean,
            @field:SerializedName("analyticsKey") val analyticsKey: String,
            @field:SerializedName("isUnlimitedPlay") val isUnlimitedPlay: Boolean
    )
}
