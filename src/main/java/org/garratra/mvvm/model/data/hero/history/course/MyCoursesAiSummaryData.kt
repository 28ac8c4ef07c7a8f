/*
 * Gson model for one AI summary entry of a course history: history id, score, chat room hash,
 * timestamp.
 */
package org.garratra.mvvm.model.data.hero.history.course

import com.google.gson.annotations.SerializedName

data class MyCoursesAiSummaryData(
    @SerializedName(value = "history_id")
    var historyId: Int?,

    @SerializedName(value = "score")
    var score: String?,

    @SerializedName(value = "chatroom_hash_id")
    var chatroomHashId: String?,

    @SerializedName(value = "timestamp")
    var timestamp: String?,

)
