/*
 * Lists the functions that can be unlocked, each carrying its wire string both as its
 * EnergyFunction value and as its Gson serialized name.
 */
package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

enum class UnlockableFunction(override val value: String) : EnergyFunction {
    /**
     * Keep each SerializedName equal to its constructor string, because Gson reads the annotation
     * while fromValue and the unlocked checks compare value.
     */
    @SerializedName("video_subtitle")
    VIDEO_SUBTITLE("video_subtitle"),

    @SerializedName("video_tab_usage")
    VIDEO_TAB_USAGE("video_tab_usage"),

    @SerializedName("video_tab_vocabulary")
    VIDEO_TAB_VOCABULARY("video_tab_vocabulary"),

    @SerializedName("video_tab_speaking")
    VIDEO_TAB_SPEAKING("video_tab_speaking"),

    @SerializedName("video_print_subtitle_all")
    VIDEO_PRINT_SUBTITLE_ALL("video_print_subtitle_all"),

    @SerializedName("video_print_subtitle_translate")
    VIDEO_PRINT_SUBTITLE_TRANSLATE("video_print_subtitle_translate"),

    @SerializedName("video_print_subtitle_en")
    VIDEO_PRINT_SUBTITLE_EN("video_print_subtitle_en");

    companion object {
        fun fromValue(value: String?): UnlockableFunction? {
            // Returns null for a null or unmatched string.
            return values().find { it.value == value }
        }
    }
}
