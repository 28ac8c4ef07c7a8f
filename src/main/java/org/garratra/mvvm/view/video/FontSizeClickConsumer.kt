/*
 * On a font size tap, logs the event and shows the activity's caption size adjustment dialog.
 */
package org.garratra.mvvm.view.video

import io.reactivex.functions.Consumer

class FontSizeClickConsumer(
    private val videoActivity: VideoActivity
) : Consumer<Any> {
    override fun accept(t: Any?) {
        videoActivity.analytics.logWithDefaults(videoActivity.screenName, "click_font_size")
        videoActivity.adjustCaptionSizeDialog.show()
    }
}
