/*
 * Gson model of the reply to a bookmark change: status, message and bookmark id, all nullable.
 */
package org.garratra.mvvm.model.data.hero.heroai

import com.google.gson.annotations.SerializedName

data class HeroAiChangeBookMarkResponseData(
    @SerializedName(value = "status")
    var status: String?,

    @SerializedName(value = "message")
    var message: String?,

    @SerializedName(value = "bookmark_id")
    var bookmarkId: Int?,
)
