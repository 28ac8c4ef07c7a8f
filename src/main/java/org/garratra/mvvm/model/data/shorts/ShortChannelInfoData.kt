package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName as Alias

/**
 * Unlike the Set responses, data here is non-null and can be reassigned.
 */
data class ShortChannelInfoData(
    @Alias("data")
    var data: Data
) {
    data class Data(
        @Alias("id")
        val id: String,
        @Alias("title")
        val title: String,
        @Alias("avatar")
        val avatar: String,
        @Alias("description")
        val description: String,
        @Alias("user_channel_subscribed")
        val userChannelSubscribed: Boolean
    )
}
