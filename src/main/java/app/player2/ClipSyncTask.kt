/*
 * When invoked, moves a prepared, seekable, unfinished player back inside its clip if the position
 * is more than 300 ms outside it. The position checked is the given start position, or else the
 * current one. A missing clip start counts as 0, and a missing clip end skips the end check. Each
 * correction seeks or plays from a clip edge, reports it through trackClip in seconds, then fires
 * the matching clip callback.
 */
package app.player2

import app.logging.logTag
import app.player2.YouTubePlayerSupportBase.PlaybackAction
import app.player2.YouTubePlayerSupportBase.SeekType

class ClipSyncTask(player: YouTubePlayerSupportBase, startPosition: Long?) : Function0<Unit> {

    val timeOverride = startPosition
    val player = player

    override fun invoke() {
        val position = player
        if (position.isPrepared() && position.isSeekable() && !position.isEnded()) {
            val startPoint = timeOverride ?: position.getCurrentPosition()
            val clipStart = position.getClipStart() ?: 0L
            val clipEnd = position.getClipEnd()
            // Tolerance in milliseconds before the position is corrected
            val inaccuracyMargin = 300
            if (startPoint < (clipStart - inaccuracyMargin)) {
                logTag(position)
                val wasPlaying = position.isPlaying()
                position.setPlayWhenReady(false)
                if (wasPlaying) {
                    position.playFrom(clipStart, playWhenReady = true)
                    position.trackClip(clipStart / 1000f, SeekType.StartAt, PlaybackAction.Play)
                } else {
                    position.seekTo(clipStart)
                    position.trackClip(clipStart / 1000f, SeekType.StartAt, PlaybackAction.Pause)
                }

                position.onClipStart?.invoke()
            } else if (clipEnd != null && startPoint > (clipEnd + inaccuracyMargin)) {
                logTag(position)
                if (position.isPlaying()) {
                    position.playFrom(clipStart, playWhenReady = true)
                    position.trackClip(clipStart / 1000f, SeekType.StartAt, PlaybackAction.Play)
                } else {
                    position.seekTo(clipEnd)
                    position.trackClip(clipEnd / 1000f, SeekType.EndAt, PlaybackAction.Pause)
                }

                position.onClipEnd?.invoke()
            }
        }
    }
}
