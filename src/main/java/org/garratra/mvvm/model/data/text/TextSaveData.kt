/*
 * Holds a Gson-mapped list of word ids, each with a saved flag where true marks the word to
 * remember and false does not.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

/**
 * 單字要記
 */
data class TextSaveData(
    @SerializedName("data")
    val data: List<Text>
) {
    data class Text(
        /**
         * 單字ID
         */
        @SerializedName("id")
        val id: Int,
        /**
         * 要記狀態：false:不要記，true：要記
         */
        @SerializedName("saved")
        val saved: Boolean
    )

    companion object {
        /**
         * Returns a new instance with an empty list as a non-null placeholder.
         */
        fun empty(): TextSaveData {
            return TextSaveData(arrayListOf())
        }
    }
}
