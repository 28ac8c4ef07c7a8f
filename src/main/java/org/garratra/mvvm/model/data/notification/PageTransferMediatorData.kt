package org.garratra.mvvm.model.data.notification

import com.google.gson.annotations.SerializedName

/**
 * Where a notification or deep link leads: type ("speaking", "link", "video", "announcement") picks
 * which of the payloads below is read. It travels to PageTransferMediatorActivity as JSON.
 */
data class PageTransferMediatorData(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("forceLogin")
    val forceLogin: Boolean = false,
    @SerializedName("isPlayMode")
    val isPlayMode: Boolean = false,
    @SerializedName("speaking")
    val speaking: Speaking? = null,
    @SerializedName("link")
    val link: Link? = null,
    @SerializedName("video")
    val video: Video? = null,
    @SerializedName("announcement")
    val announcement: Announcement? = null
) {
    /**
     * A speaking post by speakingId, or else the everyday pick whose id a deep link carries.
     */
    class Speaking(
        id: Int? = null,
        @SerializedName("speakingId")
        val speakingId: Int? = null,
        @SerializedName("title")
        val title: String? = null
    ) {
        @SerializedName("everydayId")
        val everydayId: Int? = id
    }

    data class Link(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("openInApp")
        val openInApp: Boolean? = null
    )

    /**
     * startSection is the video section to open at, read back as section.
     */
    class Video(
        @SerializedName("videoId")
        val videoId: Int = 0,
        @SerializedName("captionId")
        val captionId: Int? = null,
        @SerializedName("linkSource")
        val linkSource: String? = null,
        startSection: String? = null
    ) {
        @SerializedName("section")
        val section: String? = startSection
    }

    data class Announcement(
        @SerializedName("appPage")
        val appPage: String? = null,
        @SerializedName("beanId")
        val beanId: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("openInApp")
        val openInApp: Boolean? = null
    )
}
