/*
 * Gson model of exam answers: a data wrapper with items, each pairing a question id and a
 * correctness flag with a caption from CaptionLineListData.
 */
package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName
import org.garratra.mvvm.model.data.caption.CaptionLineListData

data class RalmeBexExamAnswerData(@SerializedName("data") val data: Data)
{
    data class Data(@SerializedName("items") val items: List<Item>)
    {
        data class Item(@SerializedName("questionId") val questionId: Int,
                        @SerializedName("correct") val correct: Boolean,
                        @SerializedName("item") val item: CaptionLineListData.Data.Caption)
    }
}
