/*
 * Menu callback that logs the recording menu tap and then switches the video activity into
 * recording mode.
 */
package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class RecordingMenuAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        videoActivity.analytics.logWithDefaults(videoActivity.screenName, "click_menu_recording")
        videoActivity.setMode(VideoActivity.Mode.Recording)
    }
}
