/*
 * Gson-mapped model of a video list, where each JSON key is bound to a property by its
 * SerializedName. The outer class wraps a nullable list of Video entries. Each Video carries its
 * catalogue fields plus flags that mark a row as an inserted item, an ad banner or shorts.
 */
package org.garratra.mvvm.model.data.video

import ads.AdBanner.AdBannerType
import com.google.gson.annotations.SerializedName
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import java.util.ArrayList

data class VideoListData(
    @SerializedName("data") var data: ArrayList<Video>? = null
) {
    companion object {
        /**
         * The result holds data = null, not an empty list, so callers must null-check before
         * iterating.
         */
        fun empty() =
            VideoListData()
    }

    /**
     * JvmOverloads gives Java callers overloads that drop trailing defaulted parameters. title,
     * CEFRLevel, CEFRLevelTag, proCategories and extendTypes have no defaults, so they must always
     * be passed. shouldShow defaults to true and the other flags to false.
     */
    data class Video @JvmOverloads constructor(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("title") var title: String,
        @SerializedName("imageUrl") var imageUrl: String? = null,
        @SerializedName("accent") var accent: String? = null,
        @SerializedName("level") var level: Int = 0,
        @SerializedName("CEFRLevel") val CEFRLevel: CoreCefr?,
        @SerializedName("CEFRLevelTag") val CEFRLevelTag: String?,
        @SerializedName("duration") var duration: Int = 0,
        @SerializedName("durationText") var durationText: String? = null,
        @SerializedName("youtubeId") var youtubeId: String? = null,
        @SerializedName("totalSaved") var totalSaved: Int = 0,
        @SerializedName("totalViewed") var totalViewed: Int = 0,
        @SerializedName("recommendedTypes") var recommendedTypes: ArrayList<String>? = null,
        @SerializedName("captioned") var captioned: Boolean = false,
        @SerializedName("proCategories") val proCategories: ArrayList<Category>?,
        @SerializedName("extendTypes") val extendTypes: ArrayList<String>?,
        @SerializedName("isInsertedItem") var isInsertedItem: Boolean = false,
        @SerializedName("isInsertedAdBanner") var isInsertedAdBanner: Boolean = false,
        @SerializedName("shouldShow") var shouldShow: Boolean = true,
        @SerializedName("adBannerType") var adBannerType: AdBannerType? = null,
        @SerializedName("isInsertedShorts") var isInsertedShorts: Boolean = false
    ) {
        // id may be null, while title is non-null.
        data class Category(
            @SerializedName("id") val id: String?,
            @SerializedName("title") val title: String
        )
    }
}
