/*
 * Logs the repeat-caption tap with the value it will switch to, read before the toggle, then
 * toggles repeat caption in the view model.
 */
package org.garratra.mvvm.view.video

import io.reactivex.functions.Consumer

class RepeatCaptionClickConsumer(
    private val videoActivity: VideoActivity
) : Consumer<Any> {
    override fun accept(t: Any?) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "click_repeat_caption",
            (!videoActivity.viewModel.isRepeatCaption.value!!).toString()
        )
        videoActivity.viewModel.toggleRepeatCaption()
    }
}
