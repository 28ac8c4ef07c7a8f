/*
 * Handles the listening menu tap: outside listening mode it switches into that mode; already in
 * it, a tap flips the view model's expanded flag instead.
 */
package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class ListeningMenuAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        videoActivity.analytics.logWithDefaults(videoActivity.screenName, "click_menu_listening")
        if (videoActivity.mode == VideoActivity.Mode.Listening) {
            // Logs the value expanded is about to take, read before the flip below.
            videoActivity.analytics.logWithDefaults(
                videoActivity.screenName,
                "click_expand",
                (!videoActivity.viewModel.isExpanded.value!!).toString()
            )
            videoActivity.viewModel.isExpanded.value = !videoActivity.viewModel.isExpanded.value!!
        } else {
            videoActivity.setMode(VideoActivity.Mode.Listening)
        }
    }
}
