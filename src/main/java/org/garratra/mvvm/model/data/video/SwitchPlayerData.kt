/*
 * Holds separate release and debug blocks, each carrying one switch flag; a block missing from the
 * JSON stays null.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

/**
 * 是否切換 iframe 播放器
 */
data class SwitchPlayerData(
        @SerializedName("release") val release: Release? = null,
        @SerializedName("debug") val debug: Debug? = null
) {

    /**
     * The flag defaults to false when not set.
     */
    data class Debug(@SerializedName("switchToIFramePlayer") val switchToIFramePlayer: Boolean = false
    )

    data class Release(@SerializedName("switchToIFramePlayer") val switchToIFramePlayer: Boolean = false
    )
}
