/*
 * Gson model for a languages response: optional data holds the language items and a nullable
 * default language, and @Keep stops shrinkers from renaming the fields Gson reads by reflection.
 */
package org.garratra.mvvm.model.data.hero.language

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetHeroLanguagesData(
    @SerializedName("data") val data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("items") val items: List<Item>,
        @SerializedName("defaultLanguage") val defaultLanguage: String?
    ) {
        @Keep
        data class Item(
            @SerializedName("language") val language: String
        )
    }

    companion object {
        /**
         * Builds an instance whose data stays at its null default.
         */
        fun empty() : GetHeroLanguagesData {
            return GetHeroLanguagesData()
        }
    }
}
