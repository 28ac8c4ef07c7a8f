/*
 * Models a Gson-parsed list of speaking items, each with content, host, timing, image, listen
 * count and video id fields. Items parsed from JSON default to the Normal type. The companion
 * factories build blank items of the other Type values, so one list can also carry entries that
 * are not real content. Those entries use empty strings, zero numbers, id 0 and the current time.
 */
package org.garratra.mvvm.model.data.speaking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class SpeakingListData(
    @SerializedName("data")
    val data: ArrayList<Speaking>
) {
    data class Speaking(
        @SerializedName("content")
        val content: String,
        @SerializedName("duration")
        val duration: Float,
        @SerializedName("host")
        val host: Host,
        @SerializedName("id")
        val id: Int,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("publishedAt")
        val publishedAt: Date,
        @SerializedName("startAt")
        val startAt: Float,
        @SerializedName("title")
        val title: String,
        @SerializedName("totalListened")
        val totalListened: Int,
        @SerializedName("youtubeId")
        val youtubeId: String,

        var type: Type? = Type.Normal
    ) {

        enum class Type {
            @SerializedName("Normal")
            Normal,
            @SerializedName("RecordingDays")
            RecordingDays,
            @SerializedName("HistorySpeaking")
            HistorySpeaking,
            @SerializedName("Head")
            Head
        }

        data class Host(
            @SerializedName("avatarUrl")
            val avatarUrl: String,
            @SerializedName("displayName")
            val displayName: String
        )

        companion object {
            /**
             * Only type tells these factory items apart, because every other field is blank.
             */
            fun newRecordingDays(): Speaking = Speaking("", 0f, Host("", ""), 0, "", Date(), 0f, "", 0, "", Type.RecordingDays)
            fun newHistorySpeaking(): Speaking = Speaking("", 0f, Host("", ""), 0, "", Date(), 0f, "", 0, "", Type.HistorySpeaking)
            fun newHead(): Speaking = Speaking("", 0f, Host("", ""), 0, "", Date(), 0f, "", 0, "", Type.Head)
        }
    }
}
