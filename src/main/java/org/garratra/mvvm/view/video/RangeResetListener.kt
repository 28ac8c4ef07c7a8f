package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class RangeResetListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {

    /**
     * Same as a range pick: seek to p1, then store p1 to p2.
     */
    override fun invoke(p1: Float, p2: Float) {
        videoActivity.seekTo(p1)
        videoActivity.startRange = p1
        videoActivity.endRange = p2
        videoActivity.hasRange = true
    }
}
