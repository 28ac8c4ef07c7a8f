/*
 * Handles a tapped caption line: it logs a click_caption event with the video id, then loads the
 * video for that line.
 */
package org.garratra.mvvm.view.video

import org.garratra.mvvm.model.data.video.VideoData

class CaptionClickListener(private val activity: VideoActivity) : (VideoData.Data.CaptionLine) -> Unit {

    override fun invoke(it: VideoData.Data.CaptionLine) {
        activity.analytics.logWithDefaults(activity.screenName, "click_caption", activity.videoId.toString())
        activity.loadVideoFor(it)
    }
}
