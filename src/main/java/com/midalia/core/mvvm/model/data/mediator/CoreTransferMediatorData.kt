/*
 * Describes a navigation request to a named screen, with an optional login flag, query parameters
 * and typed payloads; any payload not set stays null.
 */
package com.midalia.core.mvvm.model.data.mediator

import com.google.gson.annotations.SerializedName

/**
 * requestLogin defaults to false, and queryMap and every payload default to null, so callers pass
 * only what they have.
 */
class CoreTransferMediatorData(
        val screenName: String?,
        val requestLogin: Boolean = false,
        val queryMap: HashMap<String, String>? = null,

        val text: Text? = null,
        val blog: Blog? = null,
        val hero: Hero? = null,
        val pronunciationChallenge: PronunciationChallenge? = null,
        val video: Video? = null,
        val appPage: AppPage? = null,
        val link: Link? = null,
        val announcement: Announcement? = null
) {

    data class Blog(val url: String)

    data class Hero(val url: String)

    data class AppPage(val value: String)

    data class Text(val value: String)

    /**
     * openInApp defaults to true when omitted, while Announcement's openInApp defaults to null.
     */
    data class Link(val url: String, val openInApp: Boolean? = true)

    data class PronunciationChallenge(val date: String? = null, val id: Int? = null)

    data class Video(val videoId: Int? = null, val captionId: Int? = null)

    /**
     * Each SerializedName key matches its field name, so Gson reads JSON keys of the same names;
     * absent keys leave fields null.
     */
    data class Announcement(
            @SerializedName("title") val title: String? = null,
            @SerializedName("content") val content: String? = null,
            @SerializedName("appPage") val appPage: String? = null,
            @SerializedName("actionText") val actionText: String? = null,
            @SerializedName("dialogMode") val dialogMode: Boolean? = null,
            @SerializedName("image") val image: String? = null,
            @SerializedName("link") val link: String? = null,
            @SerializedName("isCancelable") val isCancelable: Boolean? = null,
            @SerializedName("openInApp") val openInApp: Boolean? = null
    )
}
