/*
 * Plays the recording between two positions given in tens of milliseconds. It seeks, starts the
 * player, and swaps the player's stopDisposable for a new reactive chain built from progress and
 * completion handlers.
 */
package org.garratra.mvvm.view.videopro.recording

import io.a.u78b
import org.garratra.midalia.R
import org.garratra.mvvm.view.record.RecordingPlayer
import org.garratra.mvvm.view.record.RecordingPlayerCompletion
import org.garratra.mvvm.view.record.RecordingPlayerProgress
import java.util.concurrent.TimeUnit

class SeekPlaybackAction(private val view: VideoProRecordingView) : (Int, Int) -> Unit {

    override fun invoke(start: Int, end: Int) {
        // MediaPlayer.seekTo takes milliseconds. For example, start 150 and end 300 become s 1500
        // and e 3000, which gives a duration of 1500.
        val s = start * 10
        val e = end * 10
        val player = view.findViewById<RecordingPlayer>(R.id.recordingPlayer)
        // Holding player.lock keeps the check (prepared, player present, not playing) together
        // with the seek and the start. If the check fails, nothing happens.
        synchronized(player.lock) {
            if (player.prepared && player.mediaPlayer != null && !player.mediaPlayer!!.isPlaying
            ) {
                player.mediaPlayer!!.seekTo(s)
                player.mediaPlayer!!.start()
                player.onPlayingListener?.invoke()
                val duration: Int = e - s
                // Disposing the old chain first leaves only one chain running for each player.
                player.stopDisposable?.dispose()
                player.stopDisposable = u78b.`֏`(1L, TimeUnit.MILLISECONDS)
                    .ؠ(io.a.k.u58f.ށ())
                    .`֏`(io.a.a.b.u58f.`֏`())
                    .ؠ(RecordingPlayerProgress(duration, player, s, e))
                    .`֏`(RecordingPlayerCompletion(player, s, e))
                    .ރ()
            }
        }
    }
}
