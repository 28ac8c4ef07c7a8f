/*
 * Gson model for a single-object response whose "data" block holds one hashtag's id and tag text,
 * plus the user_tag_subscribed flag as a Boolean.
 */
package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName

data class ShortHashtagInfoData(
        @field:SerializedName("data")
        var data: Data
) {
    data class Data(
            @field:SerializedName("id")
            val id: String,
            @field:SerializedName("tag")
            val tag: String,
            @field:SerializedName("user_tag_subscribed")
            val userTagSubscribed: Boolean
    )
}
