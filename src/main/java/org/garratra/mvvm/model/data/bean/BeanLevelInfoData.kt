/*
 * Gson maps a JSON response into these nested holders. The data wrapper carries a level number
 * plus a list of level entries. Each entry has an optional number, image URL, name and
 * description.
 */
package org.garratra.mvvm.model.data.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BeanLevelInfoData(
    @SerializedName("data")
    val data: Data) {

    data class Data(
        @SerializedName("level")
        val level: Int,
        @SerializedName("levelInfo")
        val levelInfo: ArrayList<LevelInfo> ) {

        data class LevelInfo(
            @SerializedName("level")
            val level: Int?,
            @SerializedName("imageUrl")
            val imageUrl: String?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("description")
            val description : String?
        )

    }
}
