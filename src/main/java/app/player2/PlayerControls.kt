/*
 * Declares the playback operations that the player classes here call: prepare, play, pause, seek,
 * release, volume and rate. It also holds a clip bound in milliseconds alongside a range bound in
 * float seconds.
 */
package app.player2

import playback.PlaybackRate

interface PlayerControls {

    fun setPlaybackRate(rate: PlaybackRate)

    fun release()

    fun prepare()

    fun setVolume(volume: Float)

    fun isPrepared(): Boolean

    fun getVolume(): Float

    fun getElapsedTime(): Long

    fun setPlayWhenReady(playWhenReady: Boolean): Boolean

    fun seekToPosition(time: Long)

    fun getCurrentPosition(): Long

    fun getDuration(): Long

    fun setRangeEnd(end: Float?)

    fun setAutoPlay(autoPlay: Boolean)

    fun setSource(videoId: String, seconds: Float?)

    fun getRangeEnd(): Float?

    fun setMuted(muted: Boolean)

    fun isPlaying(): Boolean

    fun setPosition(position: Long)

    fun setDuration(rate: Long)

    fun setRangeStart(start: Float?)

    fun getRangeStart(): Float?

    fun getClipEnd(): Long?

    fun stop()

    fun isSeekable(): Boolean

    fun getClipStart(): Long?

    fun setScrubbing(scrubbing: Boolean)

    fun setLooping(loop: Boolean)

    fun getBufferedPosition(): Long

    fun seekTo(time: Long)

    fun getPlayingPosition(): Long

    fun playFrom(time: Long, playWhenReady: Boolean)

    fun pause()

    fun isLooping(): Boolean

    fun isEnded(): Boolean

    /**
     * ClipSyncTask reads these bounds back: a null start is treated as 0 there, and a null end
     * disables its end check.
     */
    fun setClipStart(clipStart: Long?)

    fun clearClipRange()

    fun setClipEnd(clipEnd: Long?)
}
