/*
 * Gson maps a channel response whose "data" object carries the id, title, avatar, description and
 * a flag for whether the user subscribes to the channel.
 */
package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName

data class ShortChannelInfoData(
    @SerializedName("data")
    var data: Data
) {
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("user_channel_subscribed")
        val userChannelSubscribed: Boolean
    )
}
