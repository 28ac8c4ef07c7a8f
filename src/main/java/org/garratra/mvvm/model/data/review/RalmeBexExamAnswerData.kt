package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName as u528
import org.garratra.mvvm.model.data.caption.CaptionLineListData

data class RalmeBexExamAnswerData(@u528("data") val data: Data)
{
    data class Data(@u528("items") val items: List<Item>)
    {
        /**
         * item reuses CaptionLineListData's Caption type, so any change to that class changes this
         * shape too.
         */
        data class Item(@u528("questionId") val questionId: Int,
                        @u528("correct") val correct: Boolean,
                        @u528("item") val item: CaptionLineListData.Data.Caption)
    }
}
