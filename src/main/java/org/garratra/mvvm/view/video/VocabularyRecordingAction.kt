package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class VocabularyRecordingAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<String, Int, Unit> {

    /**
     * Searches for query at position; the search always opens with reading mode set
     * true.
     */
    override fun invoke(query: String, position: Int) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "search_vocabulary",
            "video_recording"
        )

        // Fails fast when the reading mode has no value yet
        videoActivity.viewModel.isReadingMode.value!!
        videoActivity.openSearch(
            fromPageName = videoActivity.screenName,
            query = query,
            position = position,
            isReadingMode = true
        )
    }
}
