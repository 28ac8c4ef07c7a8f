package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class SeekRangeListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {

    /**
     * Seeks to start first, then records start to end as the active range.
     */
    override fun invoke(start: Float, end: Float) {
        videoActivity.seekTo(start)
        videoActivity.startRange = start
        videoActivity.endRange = end
        videoActivity.hasRange = true
    }
}
