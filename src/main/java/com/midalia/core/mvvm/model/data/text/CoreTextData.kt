/*
 * Gson reads a text entry into these models, each field taking the JSON key named in its
 * @SerializedName. Every field but id is nullable, so an absent key leaves it null. The upper-case
 * and lower-case CEFR keys fill separate fields, so both spellings are kept side by side.
 */
package com.midalia.core.mvvm.model.data.text

import com.google.gson.annotations.SerializedName
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

data class CoreTextData(
    @SerializedName("definitions") override val definitions: List<CoreTextDefinitionData>?,
    @SerializedName("id") override val id: Int,
    @SerializedName("resources") override val resources: Resources?,
    @SerializedName("text") override val text: String?,
    @SerializedName("word") override val word: String?,
    @SerializedName("CEFRLevel") override val CEFRLevel: CoreCefr?,
    @SerializedName("CEFRLevelTag") override val CEFRLevelTag: String?,
    @SerializedName("cefrLevel") override val cefrLevel: CoreCefr?,
    @SerializedName("cefrLevelTag") override val cefrLevelTag: String?,
    @SerializedName("examLabels") override val examLabels: List<String>?,
    @SerializedName("termFrequency") override val termFrequency: Int?

) : ICoreTextData {

    /**
     * Nullable ids of media tied to the entry, such as a video or a speaking item.
     */
    data class Resources(
        @SerializedName("captionsDetailId") val captionsDetailId: Int?,
        @SerializedName("videoId") val videoId: Int?,
        @SerializedName("speakingId") val speakingId: Int?
    )
}
