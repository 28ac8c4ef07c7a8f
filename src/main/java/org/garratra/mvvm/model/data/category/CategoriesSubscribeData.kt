package org.garratra.mvvm.model.data.category

import com.google.gson.annotations.SerializedName as Alias

/**
 * Unlike its siblings this is a plain class, so equals and hashCode compare identity, not
 * contents.
 */
class CategoriesSubscribeData(
        @field:Alias("subscribe") val subscribe: ArrayList<CategoriesData.Category>
)
