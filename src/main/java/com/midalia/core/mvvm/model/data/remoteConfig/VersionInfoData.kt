package com.midalia.core.mvvm.model.data.remoteConfig

import com.google.gson.annotations.SerializedName

/**
 * The remote-config entry VERSION_INFO_ANDROID: the version codes below which an update is
 * recommended or forced, for release and for debuggable builds.
 */
data class VersionInfoData(
    @SerializedName("release")
    val release: Release? = null,
    @SerializedName("debug")
    val debug: Debug? = null
) {
    data class Release(
        @SerializedName("recommendedUpdateVersion")
        val recommendedUpdateVersion: Int? = null,
        @SerializedName("forceUpdateVersion")
        val forceUpdateVersion: Int? = null
    )

    data class Debug(
        @SerializedName("recommendedUpdateVersion")
        val recommendedUpdateVersion: Int? = null,
        @SerializedName("forceUpdateVersion")
        val forceUpdateVersion: Int? = null
    )
}
