/*
 * Ignores the emitted item and asks the video activity to apply its back-press back mode.
 */
package org.garratra.mvvm.view.video

import io.reactivex.functions.Consumer

class BackPressConsumer(
    private val videoActivity: VideoActivity
) : Consumer<Any> {
    override fun accept(o: Any?) {
        videoActivity.applyBackMode(VideoActivity.BackMode.BackPress)
    }
}
