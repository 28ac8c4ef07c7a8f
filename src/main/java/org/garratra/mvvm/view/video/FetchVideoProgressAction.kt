package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.view.dialog.video.FetchVideoDialog

class FetchVideoProgressAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(1), Function1<Int, Unit> {

    /**
     * videoId is the video to fetch; the fetch dialog shows its progress and opens it.
     */
    override fun invoke(videoId: Int) {
        FetchVideoDialog.updateProgress(videoActivity.fetchVideoDialog, videoId)
    }
}
