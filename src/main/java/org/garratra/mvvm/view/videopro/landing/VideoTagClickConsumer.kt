/*
 * Handles a click on the video's level tag. With a non-empty level it logs click_video_tag with
 * that level and shows the level dialog for it; otherwise it shows the dialog with no level.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer

class VideoTagClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        (view.videoData?.data?.cefrLevel).let {
            if (!it.isNullOrEmpty()) {
                view.analyticsCenter.sendEvent(
                    view.screenName,
                    "click_video_tag",
                    it
                )
                view.cefrDialog.show(view.videoData!!.data.cefrLevel!!)
            } else {
                view.cefrDialog.show()
            }
        }
    }
}
