package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName as Alias
import java.util.ArrayList
import java.util.Date

data class PronunciationChallengeListData(
    @Alias("data")
    val data: ArrayList<Challenge>
) {

    /**
     * type defaults to Normal, so a Challenge built without naming a type counts as an ordinary
     * entry. In the shown code, only the factories below set another kind.
     */
    data class Challenge(

        @Alias("content")
        val content: String,
        @Alias("duration")
        val duration: Float,
        @Alias("host")
        val host: Host,
        @Alias("id")
        val id: Int,
        @Alias("imageUrl")
        val imageUrl: String,
        @Alias("publishedAt")
        val publishedAt: Date,
        @Alias("startAt")
        val startAt: Float,
        @Alias("title")
        val title: String,
        @Alias("totalListened")
        val totalListened: Int,
        @Alias("youtubeId")
        val youtubeId: String,
        var type: Type? = Type.Normal
    ) {

        data class Host(
            @Alias("avatarUrl")
            val avatarUrl: String,
            @Alias("displayName")
            val displayName: String
        )

        companion object {
            /**
             * Builds a placeholder row, not a real challenge. Every field is empty or zero and
             * only type sets it apart, so code that needs the kind must check type, not id, which
             * is 0 in all four factories. publishedAt is the build time, so two placeholders of
             * one type are equal as data classes only if built in the same millisecond.
             */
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
            /**
             * Same empty shape as newAdBanner, differing only in type Head.
             */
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
         * Each alias is the same text as its constant name.
         */
        enum class Type {
            @Alias("Normal")
            Normal,
            @Alias("RecordingDays")
            RecordingDays,
            @Alias("HistorySpeaking")
            HistorySpeaking,
            @Alias("Head")
            Head,
            @Alias("AdBanner")
            AdBanner,

        }

    }
}
