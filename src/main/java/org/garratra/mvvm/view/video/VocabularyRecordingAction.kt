package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class VocabularyRecordingAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<String, Int, Unit> {

    /**
     * p1 is the search query and p2 its position; the search always opens with reading mode set
     * true.
     */
    override fun invoke(p1: String, p2: Int) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "search_vocabulary",
            "video_recording"
        )

        // Fails fast when the reading mode has no value yet
        videoActivity.viewModel.isReadingMode.value!!
        videoActivity.openSearch(
            fromPageName = videoActivity.screenName,
            query = p1,
            position = p2,
            isReadingMode = true
        )
    }
}
