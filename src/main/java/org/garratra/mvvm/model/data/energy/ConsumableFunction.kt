/*
 * Lists the features that spend energy points. Each constant carries its API string twice: once as
 * value, which fromValue matches, and once as its Gson name. The two must stay equal, or JSON
 * parsing and fromValue would map the same string to different results.
 */
package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

/**
 * 可消耗點數的功能類型 (對應 API 功能名稱)
 */
enum class ConsumableFunction(override val value: String) : EnergyFunction {
    // 字卡練習
    @SerializedName("practice_vocab_card")
    PRACTICE_VOCAB_CARD("practice_vocab_card"),

    // 單字作答練習
    @SerializedName("practice_vocab_writing")
    PRACTICE_VOCAB_WRITING("practice_vocab_writing"),

    // 單字綜合練習
    @SerializedName("practice_vocab_comprehensive")
    PRACTICE_VOCAB_COMPREHENSIVE("practice_vocab_comprehensive"),

    // 看單字選定義
    @SerializedName("practice_vocab_read_vocab_select_definition")
    PRACTICE_VOCAB_READ_VOCAB_SELECT_DEFINITION("practice_vocab_read_vocab_select_definition"),

    // 看定義選單字
    @SerializedName("practice_vocab_read_definition_select_vocab")
    PRACTICE_VOCAB_READ_DEFINITION_SELECT_VOCAB("practice_vocab_read_definition_select_vocab"),

    // 聽力選擇
    @SerializedName("practice_vocab_listen_select")
    PRACTICE_VOCAB_LISTEN_SELECT("practice_vocab_listen_select"),

    // 聽力拼寫
    @SerializedName("practice_vocab_listen_spell")
    PRACTICE_VOCAB_LISTEN_SPELL("practice_vocab_listen_spell"),

    // 句子練習
    @SerializedName("practice_sentence")
    PRACTICE_SENTENCE("practice_sentence"),

    // 口說分析
    @SerializedName("speaking_analysis")
    SPEAKING_ANALYSIS("speaking_analysis"),

    // 影片用法練習
    @SerializedName("video_tab_usage_practice_usage")
    VIDEO_TAB_USAGE_PRACTICE_USAGE("video_tab_usage_practice_usage"),

    // 網頁單字練習
    @SerializedName("practice_web_vocab")
    PRACTICE_WEB_VOCAB("practice_web_vocab"),

    // 網頁句子練習
    @SerializedName("practice_web_sentence")
    PRACTICE_WEB_SENTENCE("practice_web_sentence");

    /**
     * Maps an API string back to a constant.
     */
    companion object {
        /**
         * This is a linear search over entries. It returns null for null or any unlisted string;
         * for example, "practice_sentence" gives PRACTICE_SENTENCE, while "quiz" gives null.
         */
        fun fromValue(value: String?): ConsumableFunction? =
            entries.find { it.value == value }
    }
}
