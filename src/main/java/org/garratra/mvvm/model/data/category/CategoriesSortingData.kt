/*
 * Maps a response whose "data" object wraps a "sort" list, each entry pairing an id with a
 * sequence value.
 */
package org.garratra.mvvm.model.data.category

import com.google.gson.annotations.SerializedName

data class CategoriesSortingData(
        @field:SerializedName("data") val data: Data
) {
    data class Data(
            @field:SerializedName("sort") val sort: List<Sort>
    ) {
        data class Sort(
                @field:SerializedName("id") val id: Int,
                @field:SerializedName("sequence") val sequence: Int
        )
    }
}
