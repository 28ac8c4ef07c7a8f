/*
 * Reports a caption click through the base activity, passing the screen name, the caption and the
 * original-text id of the current caption line. It assumes the caption list is non-null and the
 * index is valid.
 */
package org.garratra.mvvm.view.videopro.recording

import org.garratra.util.ViewUtils

internal class CaptionTextTracker(private val view: VideoProRecordingView) : (String) -> Unit {
    override fun invoke(caption: String) {
        ViewUtils.getBaseActivity2(view)!!.trackCaptionClick(
            view.screenName,
            caption,
            view.captionLines!![view.captionIndex].originalText?.id,
            null,
            null,
            true
        )
    }
}
