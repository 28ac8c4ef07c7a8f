/*
 * Mirrors the player's playing flag: when true, scrolling is locked and the controller shows Play;
 * when false, scrolling resumes and it shows Paused.
 */
package org.garratra.adapter

import app.media.AudioSourcePlayer

class RecordingStateListener(val adapter: CaptionRecordingAdapter): (Boolean)->Unit{
    override fun invoke(state: Boolean) {
        adapter.layoutManager.scrollEnabled = !state
        adapter.controllerView?.setRecordingPlayerState(if(state) AudioSourcePlayer.PlayState.Play else AudioSourcePlayer.PlayState.Paused)
    }
}
