/*
 * On a replay click, logs click_replay for the screen and then calls the view's goPlay2.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer

class ReplayClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        view.analyticsCenter.sendEvent(view.screenName, "click_replay")
        view.goPlay2()
    }
}
