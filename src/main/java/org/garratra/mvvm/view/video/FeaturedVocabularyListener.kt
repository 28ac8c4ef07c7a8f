package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class FeaturedVocabularyListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(1), Function1<String, Unit> {

    /**
     * The featured word is searched within this video, with the video's current reading mode.
     */
    override fun invoke(word: String) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "search_vocabulary",
            "video_featured"
        )

        // Fails fast when the reading mode has no value yet
        val isReadingMode = videoActivity.viewModel.isReadingMode.value!!
        videoActivity.openSearch(
            fromPageName = videoActivity.screenName,
            query = word,
            videoId = videoActivity.videoId,
            isReadingMode = isReadingMode
        )
    }
}
