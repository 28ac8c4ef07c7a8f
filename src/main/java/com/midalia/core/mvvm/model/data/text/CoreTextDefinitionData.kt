/*
 * Holds one meaning of a word as Gson reads it from JSON: its pronunciations, part of speech,
 * definitions in several languages and inflected forms, with every field nullable.
 */
package com.midalia.core.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equals compares references and there is no
 * copy. The Mp3 fields are strings kept beside the text pronunciations, and any key missing from
 * the JSON leaves its field null.
 */
class CoreTextDefinitionData(
    @SerializedName("meaningId") val meaningId: Int?,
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
