/*
 * Holds a Gson-mapped list of word search matches. Unlike TextListData, the word text comes from
 * the "word" key, and every field except id may be null.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

/**
 * 單字搜尋
 */
data class TextSearchData(
    @SerializedName("data")
    val data: List<Text>
) {
    /**
     * Only id is non-null, so callers must handle a null word, null definitions and null CEFR
     * level or tag.
     */
    data class Text(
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
         * 單字
         */
        @SerializedName("word")
        val word: String?,
        /**
         * 單字難度等級
         */
        @SerializedName("CEFRLevel")
        val CEFRLevel: String?,
        /**
         * 單字難度標籤
         */
        @SerializedName("CEFRLevelTag")
        val CEFRLevelTag: String?
    )

    companion object {
        /**
         * emptyList() gives a read-only list with no entries.
         */
        fun empty(): TextSearchData {
            return TextSearchData(emptyList())
        }
    }
}
