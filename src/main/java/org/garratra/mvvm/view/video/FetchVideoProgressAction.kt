package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.view.common.dialog.FetchVideoDialog

class FetchVideoProgressAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(1), Function1<Int, Unit> {

    /**
     * p1 is the progress value forwarded to the fetch dialog.
     */
    override fun invoke(p1: Int) {
        FetchVideoDialog.updateProgress(videoActivity.fetchVideoDialog, p1)
    }
}
