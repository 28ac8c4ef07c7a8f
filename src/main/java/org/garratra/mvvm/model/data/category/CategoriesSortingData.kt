package org.garratra.mvvm.model.data.category

import com.google.gson.annotations.SerializedName as Alias

/**
 * The payload is nested twice: data holds sort, which holds the id and sequence pairs.
 */
data class CategoriesSortingData(
        @field:Alias("data") val data: Data
) {
    data class Data(
            @field:Alias("sort") val sort: List<Sort>
    ) {
        data class Sort(
                @field:Alias("id") val id: Int,
                @field:Alias("sequence") val sequence: Int
        )
    }
}
