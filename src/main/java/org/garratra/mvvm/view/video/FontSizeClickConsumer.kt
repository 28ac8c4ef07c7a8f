package org.garratra.mvvm.view.video

import io.reactivex.functions.Consumer
import analytics2.EventLogger.Defaults.logWithDefaults

class FontSizeClickConsumer(
    private val videoActivity: VideoActivity
) : Consumer<Any> {
    /**
     * Tracks first, then opens the caption size dialog; the emitted value is unused.
     */
    override fun accept(t: Any?) {
        logWithDefaults(videoActivity.analytics, videoActivity.screenName, "click_font_size")
        videoActivity.adjustCaptionSizeDialog.show()
    }
}
