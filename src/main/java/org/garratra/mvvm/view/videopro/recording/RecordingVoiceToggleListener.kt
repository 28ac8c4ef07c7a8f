/*
 * Toggles playback of the user's recorded voice. A player that is playing gets paused, and its
 * icon is set to one string. Otherwise, a prepared player is started while its lock is held, and
 * the icon is set to another string.
 */
package org.garratra.mvvm.view.videopro.recording

import io.reactivex.functions.Consumer
import org.garratra.mvvm.view.record.RecordingPlayer
import org.garratra.toolkit.view.IconTextView
import org.garratra.midalia.R

internal class RecordingVoiceToggleListener(private val view: VideoProRecordingView) : Consumer<Any> {
    override fun accept(event: Any) {
        if ((view.findCachedViewById(R.id.recordingPlayer) as RecordingPlayer).isPlaying()) {
            (view.findCachedViewById(R.id.recordingPlayer) as RecordingPlayer).pausePlayback()
            val tvIcon = view.findCachedViewById(R.id.tvIconUserVoice) as IconTextView
            tvIcon.text = view.context.getString(R.string.a19)
            return
        }
        val player = view.findCachedViewById(R.id.recordingPlayer) as RecordingPlayer
        // Resume only a prepared player that is not already playing
        synchronized(player.lock) {
            // If the player is not prepared or has no media player, nothing starts, but the icon
            // below is still switched.
            if (player.isPrepared && player.mediaPlayer != null) {
                if (!player.mediaPlayer!!.isPlaying) {
                    player.mediaPlayer!!.start()
                    // The start listener is notified only when playback was actually started here.
                    player.onStartListener?.invoke()
                }
            }
        }
        val tvIcon = view.findCachedViewById(R.id.tvIconUserVoice) as IconTextView
        tvIcon.text = view.context.getString(R.string.a1f)
    }
}
