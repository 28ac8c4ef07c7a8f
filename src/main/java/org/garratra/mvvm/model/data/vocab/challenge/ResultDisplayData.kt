package org.garratra.mvvm.model.data.vocab.challenge

import androidx.annotation.Keep

/**
 * 結果呈現對應的資料結構
 * @property correctCount 正確數量
 * @property wrongList 錯誤結果清單
 * @property correctList 正確結果清單
 */
@Keep
data class ResultDisplayData(
    val wrongList: List<Result>,
    val correctList: List<Result>,
    val correctCount: Int,
    val totalCount: Int
) {
    /**
     * Sealed, so every subtype must be declared in this package and module, and a when over Result
     * can cover all cases without an else branch. Sentence and Word implement it here; only Word
     * adds an id. captionLineId is nullable for both.
     */
    sealed interface Result {
        /** 收錄句編號 */
        val captionLineId: Int?
        /** 單字或句子 */
        val text: String
        /** 中文翻譯 */
        val translation: String
        /** 是否正確 */
        val isCorrect: Boolean
        /** 是否已收錄 */
        val isSaved: Boolean
    }

    /**
     * 句子結果資料結構
     * @property captionLineId 來原收錄句ID
     * @property text 句子
     * @property translation 中文翻譯
     * @property isCorrect 是否正確
     * @property isSaved 是否已收錄
     */
    @Keep
    data class Sentence(
        override val captionLineId: Int?,
        override val text: String,
        override val translation: String,
        override val isCorrect: Boolean,
        override val isSaved: Boolean
    ) : Result

    /**
     * 單字結果資料結構
     * @property id 單字ID
     * @property captionLineId 來原收錄句ID
     * @property text 單字
     * @property translation 中文翻譯
     * @property isCorrect 是否正確
     * @property isSaved 是否已收錄
     */
    @Keep
    data class Word(
        val id: Int,
        override val captionLineId: Int?,
        override val text: String,
        override val translation: String,
        override val isCorrect: Boolean,
        override val isSaved: Boolean
    ) : Result
}
