/*
 * Handles the refresh tap by logging it, showing the network content progress at once, and
 * reloading the video after a half-second delay on the activity's handler.
 */
package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda
import org.garratra.midalia.R
import org.garratra.views.NetworkContentView

class RefreshClickAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        videoActivity.analytics.logWithDefaults(videoActivity.screenName, "click_refresh")
        videoActivity.findViewById<NetworkContentView>(R.id.networkContentView).showProgress()
        videoActivity.handler.postDelayed({ videoActivity.loadVideoFor() }, 500L)
    }
}
