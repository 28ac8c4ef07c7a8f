/*
 * Menu callback that logs the featured menu tap and then switches the video activity into featured
 * mode.
 */
package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class FeaturedMenuAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        videoActivity.analytics.logWithDefaults(videoActivity.screenName, "click_menu_featured")
        videoActivity.setMode(VideoActivity.Mode.Featured)
    }
}
