package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName as Alias
import org.garratra.mvvm.model.data.text.ProTextData

data class TextIxreLiaAnswerData(
    @field:Alias("data") val data: Data
) {
    data class Data(
        @field:Alias("items") val items: List<Item>
    ) {
        /**
         * Each item ties a questionId and its correct flag to a full ProTextData item.
         */
        data class Item(
            @field:Alias("questionId") val questionId: Int,
            @field:Alias("correct") val correct: Boolean,
            @field:Alias("item") val item: ProTextData,
        )
    }
}
