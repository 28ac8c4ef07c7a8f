/*
 * Describes the JSON shape of one speaking item for Gson: the root holds a single Speaking object
 * under "data", which nests its Host and a list of Vocabulary entries, each with its own
 * Definition list. Each property is matched to its JSON key by @SerializedName, so Kotlin property
 * names can change without affecting parsing. The classes hold values only and carry no logic.
 */
package org.garratra.mvvm.model.data.speaking

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * None of these classes has a no-argument constructor, so Gson creates them without running the
 * Kotlin constructor; a key missing from the JSON leaves its non-null property null instead of
 * failing.
 */
data class SpeakingData(
    @SerializedName("data")
    val `data`: Speaking
) {
    data class Speaking(
        @SerializedName("videoId")
        val videoId: Int,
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
        @SerializedName("audioUrl")
        val audioUrl: String,
        @SerializedName("translatedContent")
        val translatedContent: String,
        @SerializedName("vocabularies")
        val vocabularies: List<Vocabulary>
    ) {
        data class Host(
            @SerializedName("avatarUrl")
            val avatarUrl: String,
            @SerializedName("displayName")
            val displayName: String,
            @SerializedName("comment")
            val comment: String
        )

        data class Vocabulary(
            @SerializedName("id")
            val id: Int,
            @SerializedName("definitions")
            val definitions: List<Definition>,
            @SerializedName("text")
            val text: String,
            @SerializedName("content")
            val content: String
        ) {
            data class Definition(
                @SerializedName("content")
                val content: String,
                @SerializedName("text")
                val text: String,
                @SerializedName("pos")
                val pos: String,
                @SerializedName("kk")
                val kk: String
            )
        }
    }
}
