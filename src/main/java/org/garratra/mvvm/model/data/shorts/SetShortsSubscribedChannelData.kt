package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName as Alias

/**
 * data may be null, so check it before reading success.
 */
data class SetShortsSubscribedChannelData(
    @Alias("data")
    val data: Data?
) {
    data class Data(
        @Alias("success")
        val success: Boolean
    )
}
