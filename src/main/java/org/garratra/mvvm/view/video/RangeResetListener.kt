package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class RangeResetListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {

    /**
     * Same as a range pick: seek to start, then store start to end.
     */
    override fun invoke(start: Float, end: Float) {
        videoActivity.seekTo(start)
        videoActivity.startRange = start
        videoActivity.endRange = end
        videoActivity.hasRange = true
    }
}
