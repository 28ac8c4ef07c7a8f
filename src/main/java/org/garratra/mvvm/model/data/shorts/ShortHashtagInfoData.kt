package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName as Alias

/**
 * Wraps one hashtag record; userTagSubscribed is a non-null Boolean, never unset.
 */
data class ShortHashtagInfoData(
        @field:Alias("data")
        var data: Data
) {
    data class Data(
            @field:Alias("id")
            val id: String,
            @field:Alias("tag")
            val tag: String,
            @field:Alias("user_tag_subscribed")
            val userTagSubscribed: Boolean
    )
}
