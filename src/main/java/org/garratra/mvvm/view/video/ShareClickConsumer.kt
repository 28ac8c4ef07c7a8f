/*
 * Logs the share tap with the video title and opens the app share flow for this video, with
 * content type video.
 */
package org.garratra.mvvm.view.video

import io.reactivex.functions.Consumer
import org.garratra.router.AppRouterLauncher

class ShareClickConsumer(
    private val videoActivity: VideoActivity
) : Consumer<Any> {
    override fun accept(t: Any?) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "click_share",
            videoActivity.videoTitle!!
        )
        // The title and video data must be set here; a missing cover image URL becomes an empty
        // string.
        AppRouterLauncher.share(
            activity = videoActivity,
            contentId = videoActivity.videoId,
            title = videoActivity.videoTitle!!,
            coverImageUrl = videoActivity.videoData?.data?.imageUrl ?: "",
            subtitle = videoActivity.videoData!!.data.title,
            remark = "",
            contentType = "video",
            communicator = "app_share"
        )
    }
}
