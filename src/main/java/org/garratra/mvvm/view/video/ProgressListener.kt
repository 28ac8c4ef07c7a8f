package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class ProgressListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {
    /**
     * Only start is used as the seek target; end is ignored.
     */
    override fun invoke(start: Float, end: Float) {
        videoActivity.seekTo(start)
    }
}
