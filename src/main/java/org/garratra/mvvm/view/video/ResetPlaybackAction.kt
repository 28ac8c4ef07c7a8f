/*
 * Clears the activity's playback range: both bounds become null and the range flag becomes false.
 */
package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class ResetPlaybackAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        videoActivity.startRange = null
        videoActivity.endRange = null
        videoActivity.hasRange = false
    }
}
