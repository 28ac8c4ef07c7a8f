package com.midalia.core.mvvm.model.data.text

import com.google.gson.annotations.SerializedName as Alias
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

/**
 * Upper- and lower-case CEFR fields are stored separately, and neither is preferred here. The
 * generated equals compares definitions by reference, because CoreTextDefinitionData is not a data
 * class.
 */
data class CoreTextData(
    @Alias("definitions") override val definitions: List<CoreTextDefinitionData>?,
    @Alias("id") override val id: Int,
    @Alias("resources") override val resources: Resources?,
    @Alias("text") override val text: String?,
    @Alias("word") override val word: String?,
    @Alias("CEFRLevel") override val CEFRLevel: CoreCefr?,
    @Alias("CEFRLevelTag") override val CEFRLevelTag: String?,
    @Alias("cefrLevel") override val cefrLevel: CoreCefr?,
    @Alias("cefrLevelTag") override val cefrLevelTag: String?,
    @Alias("examLabels") override val examLabels: List<String>?,
    @Alias("termFrequency") override val termFrequency: Int?

) : ICoreTextData {

    data class Resources(
        @Alias("captionsDetailId") val captionsDetailId: Int?,
        @Alias("videoId") val videoId: Int?,
        @Alias("speakingId") val speakingId: Int?
    )
}
