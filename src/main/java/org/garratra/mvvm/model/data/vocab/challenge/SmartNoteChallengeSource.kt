package org.garratra.mvvm.model.data.vocab.challenge

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import org.garratra.mvvm.model.data.video.VideoData

/** 智能筆記連連看資料結構 */
@Keep
sealed class SmartNoteChallengeSource(
    @SerializedName("isSaved")
    @Transient
    open var isSaved: Boolean
) : Parcelable {
    /**
     * 句子資料結構
     * @property captionLineId 來原收錄句ID
     * @property captionLine 來源收錄句
     */
    @Keep
    @Parcelize
    data class Phrase(
        @SerializedName("captionLineId")
        val captionLineId: Int,
        @SerializedName("captionLine")
        val captionLine: VideoData.Data.CaptionLine,
        override var isSaved: Boolean = false
    ) : SmartNoteChallengeSource(isSaved), Parcelable

    /**
     * 單字資料結構
     * @property wordData 單字資料
     * @property captionLineId 來原收錄句ID
     */
    @Keep
    @Parcelize
    data class Word(
        @SerializedName("wordData")
        val wordData: WordData,
        @SerializedName("captionLineId")
        val captionLineId: Int?,
        override var isSaved: Boolean = false
    ) : SmartNoteChallengeSource(isSaved), Parcelable {
        /**
         * 單字資料結構
         * @property id 單字ID
         * @property word 單字
         * @property translation 中文翻譯
         * @property pos 詞性
         */
        @Keep
        @Parcelize
        data class WordData(
            @SerializedName("id")
            val id: Int,
            @SerializedName("word")
            val word: String,
            @SerializedName("translation")
            val translation: String,
            @SerializedName("pos")
            val pos: String?
        ) : Parcelable
    }
}
