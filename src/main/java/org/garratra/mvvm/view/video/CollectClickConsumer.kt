/*
 * Handles the collect tap: if collecting is enabled, it logs the tap, records a save-video event
 * only for a video not yet collected, then toggles the favorite.
 */
package org.garratra.mvvm.view.video

import io.reactivex.functions.Consumer

class CollectClickConsumer(
    private val videoActivity: VideoActivity
) : Consumer<Any> {
    override fun accept(t: Any?) {
        if (!videoActivity.isCollectEnabled()) {
            return
        }
        // The logged value is the state the tap moves to, read before the toggle; for example, an
        // uncollected video logs "true".
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "click_collect",
            (!videoActivity.viewModel.isCollected(videoActivity.videoId)).toString()
        )
        if (!videoActivity.viewModel.isCollected(videoActivity.videoId)) {
            videoActivity.analytics.clickSaveVideo(
                videoActivity.fromPageName,
                videoActivity.fromSection,
                videoActivity.videoId,
                videoActivity.videoData?.data?.CEFRLevel,
                videoActivity.videoData?.data?.accent,
                videoActivity.videoData?.data?.duration,
                videoActivity.videoData?.data?.captioned
            )
        }
        videoActivity.viewModel.collectUseCase.toggleFavorite(videoActivity.videoId)
    }
}
