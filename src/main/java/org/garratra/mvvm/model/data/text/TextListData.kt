/*
 * Holds a Gson-mapped list of words, each carrying a required id, text and CEFR level and tag,
 * plus optional definitions, source resources and exam labels. The nested Text and Resources
 * classes mirror the JSON nesting, and empty() supplies a placeholder with no words.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

/**
 * 單字
 */
data class TextListData(
    @SerializedName("data")
    val data: ArrayList<Text>
) {
    data class Text @JvmOverloads constructor(
        /**
         * 釋義
         */
        @SerializedName("definitions")
        val definitions: List<Definition>?,
        /**
         * 單字ID
         */
        @SerializedName("id")
        val id: Int,
        /**
         * 單字來源、相關資源
         */
        @SerializedName("resources")
        val resources: Resources?,
        /**
         * 單字
         */
        @SerializedName("text")
        val text: String,
        /**
         * 難度等級
         */
        @SerializedName("CEFRLevel")
        val CEFRLevel: String,
        /**
         * 難度標籤
         */
        @SerializedName("CEFRLevelTag")
        val CEFRLevelTag: String,
        /**
         * 檢定名稱
         */
        @SerializedName("examLabels")
        val examLabels: ArrayList<String>? = arrayListOf()
    ) {
        /**
         * All three ids are nullable, so any combination of caption, video and speaking references
         * may be missing.
         */
        data class Resources(
            /**
             * captions id
             */
            @SerializedName("captionsDetailId")
            val captionsDetailId: Int?,
            /**
             * video id
             */
            @SerializedName("videoId")
            val videoId: Int?,
            /**
             * speaking id
             */
            @SerializedName("speakingId")
            val speakingId: Int?
        )
    }

    companion object {
        /**
         * Each call builds a new instance with its own empty mutable list, so changes to one
         * placeholder's list do not reach another.
         */
        fun empty(): TextListData {
            return TextListData(arrayListOf())
        }
    }
}
