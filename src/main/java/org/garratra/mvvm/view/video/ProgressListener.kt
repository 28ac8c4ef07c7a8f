package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class ProgressListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {
    /**
     * Only p1 is used as the seek target; p2 is ignored.
     */
    override fun invoke(p1: Float, p2: Float) {
        videoActivity.seekTo(p1)
    }
}
