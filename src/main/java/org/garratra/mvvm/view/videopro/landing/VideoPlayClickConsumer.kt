/*
 * On a play click, resets the quiz section to Landing, logs click_video_play, and then calls the
 * view's goPlay2, in that order.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer
import org.garratra.constant.videopro.section.QuizSection

class VideoPlayClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        view.getViewModel().setSection(QuizSection.Landing)
        view.analyticsCenter.sendEvent(view.screenName, "click_video_play")
        view.goPlay2()
    }
}
