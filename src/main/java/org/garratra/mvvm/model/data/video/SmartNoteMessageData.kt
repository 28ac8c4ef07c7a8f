/*
 * Gson maps a JSON payload into introduction and ending lists of timed messages, with each list
 * defaulting to empty when not supplied.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class SmartNoteMessageData(
        val data: Data?=null
) {
    data class Data(
            @SerializedName("introduction_message_list")
            val introductionMessageList: List<Message> = emptyList(),

            @SerializedName("ending_message_list")
            val endingMessageList:List<Message> = emptyList()
    )

    /**
     * Pairs message text with its start_at time as a Float, defaulting to empty text and zero.
     */
    data class Message(
            @SerializedName("message")
            val message: String = "",
            @SerializedName("start_at")
            val startAt: Float = 0f
    )
}
