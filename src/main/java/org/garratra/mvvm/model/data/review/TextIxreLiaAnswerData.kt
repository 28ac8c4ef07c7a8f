/*
 * Models a JSON reply that lists answered questions. Each item pairs a question id and a correct
 * flag with a ProTextData value, and Gson maps all of them through field-level SerializedName
 * names.
 */
package org.garratra.mvvm.model.data.review

import com.google.gson.annotations.SerializedName
import org.garratra.mvvm.model.data.text.ProTextData

data class TextIxreLiaAnswerData(
    @field:SerializedName("data") val data: Data
) {
    data class Data(
        @field:SerializedName("items") val items: List<Item>
    ) {
        data class Item(
            @field:SerializedName("questionId") val questionId: Int,
            @field:SerializedName("correct") val correct: Boolean,
            @field:SerializedName("item") val item: ProTextData,
        )
    }
}
