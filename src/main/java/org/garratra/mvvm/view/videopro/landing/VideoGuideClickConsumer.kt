/*
 * On a video-guide click, logs click_video_guide for the screen and shows the view's guide dialog.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer

class VideoGuideClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        view.analyticsCenter.sendEvent(view.screenName, "click_video_guide")
        view.guideDialog.show()
    }
}
