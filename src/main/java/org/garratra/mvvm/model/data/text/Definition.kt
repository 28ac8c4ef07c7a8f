/*
 * Gson mapping of one dictionary meaning. It covers pronunciations in several notations, audio
 * links, part of speech, an English example, definitions in four languages and the word's
 * inflected forms. Every property is read-only once parsed.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

/**
 * Only id is a non-null Int, taken from "meaningId". Every other key maps under its own name to a
 * nullable String. Gson fills a primitive Int it finds no key for with 0, so a payload without
 * meaningId yields id 0 rather than an error.
 */
data class Definition(
    @SerializedName("meaningId") val id: Int,
    @SerializedName("pronunciationUk") val pronunciationUk: String?,
    @SerializedName("pronunciationUs") val pronunciationUs: String?,
    @SerializedName("pronunciationKk") val pronunciationKk: String?,
    @SerializedName("pronunciationIpa") val pronunciationIpa: String?,
    @SerializedName("pronunciationUkMp3") val pronunciationUkMp3: String?,
    @SerializedName("pronunciationUsMp3") val pronunciationUsMp3: String?,
    @SerializedName("pronunciationTtsMp3") val pronunciationTtsMp3: String?,
    @SerializedName("pos") val pos: String?,
    @SerializedName("posFullName") val posFullName: String?,
    @SerializedName("englishExample") val englishExample: String?,
    @SerializedName("englishDefinition") val englishDefinition: String?,
    @SerializedName("chineseTraditionalDefinition") val chineseTraditionalDefinition: String?,
    @SerializedName("japaneseDefinition") val japaneseDefinition: String?,
    @SerializedName("vietnameseDefinition") val vietnameseDefinition: String?,
    @SerializedName("wordPlural") val wordPlural: String?,
    @SerializedName("wordPast") val wordPast: String?,
    @SerializedName("wordDone") val wordDone: String?,
    @SerializedName("wordIng") val wordIng: String?,
    @SerializedName("wordThird") val wordThird: String?
)
