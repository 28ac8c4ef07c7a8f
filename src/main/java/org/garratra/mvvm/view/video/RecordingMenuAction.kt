package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda
import analytics2.EventLogger.Defaults.logWithDefaults

class RecordingMenuAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Tracks the click before switching to recording mode.
     */
    override fun invoke() {
        logWithDefaults(videoActivity.analytics, videoActivity.screenName, "click_menu_recording")
        videoActivity.setMode(VideoActivity.Mode.Recording)
    }
}
