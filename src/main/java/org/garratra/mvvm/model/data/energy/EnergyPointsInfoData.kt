/*
 * Holds energy-point settings parsed from JSON with Gson: per-feature costs, ways points are
 * gained, and promotion point values. Gson matches each property by its SerializedName key, so
 * Kotlin property names can change freely, but editing a key string changes which JSON field is
 * read.
 */
package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

/**
 * All three sections are nullable, so a JSON body without a section yields null here; callers must
 * check for null before reading any section. Promotion points arrive as a string-keyed map, and an
 * absent map is null, not empty.
 */
data class EnergyPointsInfoData(
    @SerializedName("cost_info")
    val costInfo: CostInfo?,
    @SerializedName("increment_info")
    val incrementInfo: IncrementInfo?,
    @SerializedName("promotion_points")
    val promotionPoints: Map<String, Int>?
) {

    /**
     * Each Int is the point value for one video or practice feature. A key missing from the JSON
     * leaves null, which is different from an explicit 0.
     */
    data class CostInfo(
        // Video
        @SerializedName("video_subtitle")
        val videoSubtitle: Int?,
        @SerializedName("video_tab_usage")
        val videoTabUsage: Int?,
        @SerializedName("video_tab_vocabulary")
        val videoTabVocabulary: Int?,
        @SerializedName("video_tab_speaking")
        val videoTabSpeaking: Int?,
        @SerializedName("video_tab_usage_practice_usage")
        val videoTabUsagePracticeUsage: Int?,
        @SerializedName("video_print_subtitle_all")
        val videoPrintSubtitleAll: Int?,
        @SerializedName("video_print_subtitle_translate")
        val videoPrintSubtitleTranslate: Int?,
        @SerializedName("video_print_subtitle_en")
        val videoPrintSubtitleEn: Int?,

        @SerializedName("practice_vocab_card")
        val practiceVocabCard: Int?,
        @SerializedName("practice_vocab_writing")
        val practiceVocabWriting: Int?,
        @SerializedName("practice_vocab_comprehensive")
        val practiceVocabComprehensive: Int?,
        @SerializedName("practice_vocab_read_vocab_select_definition")
        val practiceVocabReadVocabSelectDefinition: Int?,
        @SerializedName("practice_vocab_read_definition_select_vocab")
        val practiceVocabReadDefinitionSelectVocab: Int?,
        @SerializedName("practice_vocab_listen_select")
        val practiceVocabListenSelect: Int?,
        @SerializedName("practice_vocab_listen_spell")
        val practiceVocabListenSpell: Int?,
        @SerializedName("practice_sentence")
        val practiceSentence: Int?,
        @SerializedName("practice_web_vocab")
        val practiceWebVocab: Int?,
        @SerializedName("practice_web_sentence")
        val practiceWebSentence: Int?,
        @SerializedName("speaking_analysis")
        val speakingAnalysis: Int?
    )

    /**
     * Gives point amounts for the rewarded-ad and auto paths; missing keys also stay null.
     */
    data class IncrementInfo(
        @SerializedName("rewarded_ad")
        val rewardedAd: Int?,
        @SerializedName("auto")
        val auto: Int?
    )
}
