/*
 * Holds a Gson-mapped reply as four lists: saved sentences, saved words, unsaved words and
 * phrases, with snake_case JSON keys bound through SerializedName.
 */
package org.garratra.mvvm.model.data.vocab.challenge

import com.google.gson.annotations.SerializedName

data class QueryQuestionIdData(
    @SerializedName("saved_sentence_list")
    val savedSentenceList: List<SourceData>,
    @SerializedName("saved_word_list")
    val savedWordList: List<SourceData>,
    @SerializedName("unsaved_word_list")
    val unsavedWordList: List<SourceData>,
    @SerializedName("phrase_list")
    val phraseList: List<PhraseData>,
) {
    data class SourceData(
        @SerializedName("caption_detail_id")
        val captionDetailId: Int,
        @SerializedName("word_id")
        val wordId: Int? = null,
    )

    /**
     * Unlike SourceData, these fields carry no SerializedName, so their JSON keys follow Gson's
     * field naming policy.
     */
    data class PhraseData(
        val phrase: String,
        val captionDetailId: Int,
        val captionDetailSplit: List<String> = emptyList(),
        val captionDetailHighlight: List<Int> = emptyList(),
    )
}
