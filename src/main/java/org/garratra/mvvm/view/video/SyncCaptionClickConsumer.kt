/*
 * Logs the sync-caption tap with the value it will switch to, read before the toggle, then toggles
 * sync caption in the view model.
 */
package org.garratra.mvvm.view.video

import io.reactivex.functions.Consumer

class SyncCaptionClickConsumer(
    private val videoActivity: VideoActivity
) : Consumer<Any> {
    override fun accept(t: Any?) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "click_sync_caption",
            (!videoActivity.viewModel.isSyncCaption.value!!).toString()
        )
        videoActivity.viewModel.toggleSyncCaption()
    }
}
