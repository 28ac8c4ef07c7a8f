/*
 * Handles a click on a listed video. It sends click_video with the title under the screen name
 * plus a _top suffix, then updates the extended videos.
 */
package org.garratra.mvvm.view.videopro.landing

import org.garratra.mvvm.model.data.video.VideoListData

class VideoClickHandler(private val view: VideoProLandingView): (VideoListData.Video) -> Unit {
    override fun invoke(video: VideoListData.Video) {
        view.analyticsCenter.sendEvent(view.screenName + "_top", "click_video", video.title)
        view.updateExtendedVideos(video)
    }
}
