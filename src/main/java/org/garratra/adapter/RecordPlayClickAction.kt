package org.garratra.adapter

import org.garratra.mvvm.view.record.ProRecordingPlayer
import services.AppServices

class RecordPlayClickAction(val adapter: CaptionRecordingAdapter, val player: ProRecordingPlayer): () -> Unit{
    override fun invoke() {
        AppServices.eventLogger().logEvent(player.screenName, "click_record_play")
        // Locks list scrolling once playback is requested; the pause action and state listener
        // unlock it.
        adapter.layoutManager.scrollEnabled = false
    }
}
