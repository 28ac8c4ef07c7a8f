package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class VocabularyRecordingAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(2), Function2<String, Int, Unit> {

    /**
     * Searches for query at position, with the video's current reading mode.
     */
    override fun invoke(query: String, position: Int) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "search_vocabulary",
            "video_recording"
        )

        // Fails fast when the reading mode has no value yet
        val isReadingMode = videoActivity.viewModel.isReadingMode.value!!
        videoActivity.openSearch(
            fromPageName = videoActivity.screenName,
            query = query,
            position = position,
            isReadingMode = isReadingMode
        )
    }
}
