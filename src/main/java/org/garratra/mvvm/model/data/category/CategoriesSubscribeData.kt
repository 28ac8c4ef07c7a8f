/*
 * Wraps the JSON "subscribe" array as a list of CategoriesData.Category records.
 */
package org.garratra.mvvm.model.data.category

import com.google.gson.annotations.SerializedName

class CategoriesSubscribeData(
        @field:SerializedName("subscribe") val subscribe: ArrayList<CategoriesData.Category>
)
