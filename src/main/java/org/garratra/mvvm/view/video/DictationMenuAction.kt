/*
 * Menu callback that logs the dictation menu tap and then switches the video activity into
 * dictation mode.
 */
package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class DictationMenuAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        videoActivity.analytics.logWithDefaults(videoActivity.screenName, "click_menu_dictation")
        videoActivity.setMode(VideoActivity.Mode.Dictation)
    }
}
