/*
 * Models a JSON response listing pronunciation challenges, which Gson maps through the
 * SerializedName keys. Each Challenge carries its content, timing, host and counts, plus a Type
 * tag that is not among the annotated keys. The companion factories build rows with blank fields
 * that differ from parsed items only in that tag, so one list can mix real challenges with head,
 * banner, history and recording-days entries.
 */
package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class PronunciationChallengeListData(
    @SerializedName("data")
    val data: ArrayList<Challenge>
) {

    /**
     * The type field has no SerializedName, so Gson reads it from a key named type; Gson can build
     * this class without calling its constructor, so when that key is absent the default Normal
     * may not be applied and the value can be null.
     */
    data class Challenge(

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

        data class Host(
            @SerializedName("avatarUrl")
            val avatarUrl: String,
            @SerializedName("displayName")
            val displayName: String
        )

        /**
         * Each factory fills every other field with empty strings, zeros and the current time, so
         * only type tells these rows apart from a real challenge; their id of 0 cannot.
         */
        companion object {
            fun newAdBanner() =
                Challenge(
                    content = "",
                    duration = 0.0f,
                    host = Host(avatarUrl = "", displayName = ""),
                    id = 0,
                    imageUrl = "",
                    publishedAt = Date(),
                    startAt = 0.0f,
                    title = "",
                    totalListened = 0,
                    youtubeId = "",
                    type = Type.AdBanner
                )
            fun newHead() =
                Challenge(
                    content = "",
                    duration = 0.0f,
                    host = Host(avatarUrl = "", displayName = ""),
                    id = 0,
                    imageUrl = "",
                    publishedAt = Date(),
                    startAt = 0.0f,
                    title = "",
                    totalListened = 0,
                    youtubeId = "",
                    type = Type.Head
                )

            fun newHistoryChallenge() =
                Challenge(
                    content = "",
                    duration = 0.0f,
                    host = Host(avatarUrl = "", displayName = ""),
                    id = 0,
                    imageUrl = "",
                    publishedAt = Date(),
                    startAt = 0.0f,
                    title = "",
                    totalListened = 0,
                    youtubeId = "",
                    type = Type.HistorySpeaking
                )
            fun newRecordingDays() =
                Challenge(
                    content = "",
                    duration = 0.0f,
                    host = Host(avatarUrl = "", displayName = ""),
                    id = 0,
                    imageUrl = "",
                    publishedAt = Date(),
                    startAt = 0.0f,
                    title = "",
                    totalListened = 0,
                    youtubeId = "",
                    type = Type.RecordingDays
                )
        }

        /**
         * Each SerializedName repeats its constant's name, so JSON uses these exact strings;
         * renaming a constant keeps its JSON string only if the annotation value is left as it is.
         */
        enum class Type {
            @SerializedName("Normal")
            Normal,
            @SerializedName("RecordingDays")
            RecordingDays,
            @SerializedName("HistorySpeaking")
            HistorySpeaking,
            @SerializedName("Head")
            Head,
            @SerializedName("AdBanner")
            AdBanner,

        }

    }
}
