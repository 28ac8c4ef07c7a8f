package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as u528

/**
 * 是否切換 iframe 播放器
 */
data class SwitchPlayerData(
        @u528("release") val release: Release? = null,
        @u528("debug") val debug: Debug? = null
) {

    /**
     * Each flag defaults to false, and the release and debug holders default to null.
     */
    data class Debug(@u528("switchToIFramePlayer") val switchToIFramePlayer: Boolean = false
    )

    data class Release(@u528("switchToIFramePlayer") val switchToIFramePlayer: Boolean = false
    )
}
