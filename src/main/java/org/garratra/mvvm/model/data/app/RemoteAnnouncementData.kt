package org.garratra.mvvm.model.data.app

import com.google.gson.annotations.SerializedName

/**
 * The announcements the server lists; UnseenAnnouncementHandler shows the first one not yet seen.
 */
data class RemoteAnnouncementData(
    @SerializedName("data") val data: List<Announcement>
) {
    data class Announcement(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("img") val img: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("callToAction") val callToAction: String?
    )
}
