package org.garratra.mvvm.view.video

import org.garratra.module.analytics.logEvent
import org.garratra.mvvm.model.data.video.VideoData

class CaptionClickListener(private val activity: VideoActivity) : (VideoData.Data.CaptionLine) -> Unit {

    override fun invoke(it: VideoData.Data.CaptionLine) {
        // The click is logged first, then playback moves to the clicked caption line.
        activity.analytics.logEvent(activity.videoId, "click_caption")
        activity.loadVideoFor(it)
    }
}
