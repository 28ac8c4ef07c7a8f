package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class SeekRangeListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {

    /**
     * Seeks to p1 first, then records p1 to p2 as the active range.
     */
    override fun invoke(p1: Float, p2: Float) {
        videoActivity.seekTo(p1)
        videoActivity.startRange = p1
        videoActivity.endRange = p2
        videoActivity.hasRange = true
    }
}
