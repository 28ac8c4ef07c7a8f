/*
 * On a play click, logs a click_record_play analytics event tagged with the player's screen name
 * and locks list scrolling.
 */
package org.garratra.adapter

import org.garratra.mvvm.view.record.ProRecordingPlayer

class RecordPlayClickAction(val adapter: CaptionRecordingAdapter, val player: ProRecordingPlayer): () -> Unit{
    override fun invoke() {
        player.getCoreAnalyticsCenter().logWithDefaults(player.screenName, "click_record_play", null)
        adapter.layoutManager.scrollEnabled = false
    }
}
