package org.garratra.mvvm.view.video

import kotlin.jvm.internal.Lambda

class FeaturedVocabularyListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(1), Function1<String, Unit> {

    /**
     * p1 is the featured word, searched within this video; the search always opens with reading
     * mode set true.
     */
    override fun invoke(p1: String) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "search_vocabulary",
            "video_featured"
        )

        // Fails fast when the reading mode has no value yet
        videoActivity.viewModel.isReadingMode.value!!
        videoActivity.openSearch(
            fromPageName = videoActivity.screenName,
            query = p1,
            videoId = videoActivity.videoId,
            isReadingMode = true
        )
    }
}
