package com.midalia.core.mvvm.model.data.text

import com.google.gson.annotations.SerializedName as Alias

/**
 * This is not a data class, so equals compares references. Two definitions with identical fields
 * are therefore unequal. Every field is nullable, so any pronunciation, definition or word form
 * may be absent.
 */
class CoreTextDefinitionData(
    @Alias("meaningId") val meaningId: Int?,
    @Alias("pronunciationUk") val pronunciationUk: String?,
    @Alias("pronunciationUs") val pronunciationUs: String?,
    @Alias("pronunciationKk") val pronunciationKk: String?,
    @Alias("pronunciationIpa") val pronunciationIpa: String?,
    @Alias("pronunciationUkMp3") val pronunciationUkMp3: String?,
    @Alias("pronunciationUsMp3") val pronunciationUsMp3: String?,
    @Alias("pronunciationTtsMp3") val pronunciationTtsMp3: String?,
    @Alias("pos") val pos: String?,
    @Alias("posFullName") val posFullName: String?,
    @Alias("englishExample") val englishExample: String?,
    @Alias("englishDefinition") val englishDefinition: String?,
    @Alias("chineseTraditionalDefinition") val chineseTraditionalDefinition: String?,
    @Alias("japaneseDefinition") val japaneseDefinition: String?,
    @Alias("vietnameseDefinition") val vietnameseDefinition: String?,
    @Alias("wordPlural") val wordPlural: String?,
    @Alias("wordPast") val wordPast: String?,
    @Alias("wordDone") val wordDone: String?,
    @Alias("wordIng") val wordIng: String?,
    @Alias("wordThird") val wordThird: String?
)
