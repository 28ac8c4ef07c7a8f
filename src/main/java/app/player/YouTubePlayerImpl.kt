package app.player

import android.os.RemoteException
import android.text.TextUtils
import app.player2.ClipSyncTask
import app.player2.YouTubePlayerFragment
import app.player2.YouTubePlayerSupportBase
import app.util.classTag
import j5.InitializationResult
import j5.YouTubePlayer
import k5.YouTubePlayerBridge
import k5.YouTubePlayerException
import m7.PlaybackRate
import java.util.Objects

// Implementation of YouTubePlayerSupportBase class that also implements the
// PlayerControl, PlaybackEvents, StateEvents and InitializationListener interfaces of YouTubePlayer
class YouTubePlayerImpl : YouTubePlayerSupportBase(null), YouTubePlayer.PlayerControl, YouTubePlayer.PlaybackEvents, YouTubePlayer.StateEvents, YouTubePlayer.InitializationListener {

    // Store the initialized YouTubePlayer instance, nullable
    @JvmField
    var youTubePlayer: YouTubePlayer? = null

    // Whether the player fragment has already been set up
    @JvmField
    var fragmentSet = false

    // Suppresses auto-play for the next loaded video
    @JvmField
    var canCue = false

    // Player style instance
    @JvmField
    var playerStyle: YouTubePlayer.PlayerStyle? = null

    // Flag to indicate if the player is ready
    @JvmField
    var playerReady = false

    // Flag set once a video has been loaded into the player
    @JvmField
    var isPlaying = false

    // Whether stop() should pause the player
    @JvmField
    var canSeekForward = false

    // Fullscreen state of the player
    @JvmField
    var fullscreen = false

    // Time value for seeking
    @JvmField
    var seekTimeMillis: Long = 0

    // Start playback automatically once a video is loaded
    @JvmField
    var autoPlay = false

    // Auto-play flag forwarded to the embedded player
    @JvmField
    var playerAutoPlay = false

    // Volume value
    @JvmField
    var volume: Float? = null

    // Playback rate value
    @JvmField
    var playbackRate: Float? = null

    // Current time value in milliseconds
    @JvmField
    var currentTimeMillis: Long? = null

    // Duration value in milliseconds
    @JvmField
    var durationMillis: Long? = null

    // Flag to determine if controls are shown
    @JvmField
    var controlsShown = false

    // Loaded fraction value
    @JvmField
    var loadedFraction: Long = 0

    init {
    }

    /**
     * Pause the current video.
     */
    override fun pause() {
        runOnPlayer(true, PauseAction(0, this))
    }

    /**
     * Start playback of the current video.
     */
    override fun play() {
        runOnPlayer(true, PlayAction(0, this))
    }

    /**
     * Stop playback of the current video.
     */
    override fun stop() {
        // Captured when stop is called, so a later setCanSeekForward does not change what this
        // block does.
        val shouldPause = canSeekForward
        // Stop only pauses; when the flag was false the block does nothing.
        runOnPlayer(true) {
            if (shouldPause) {
                try {
                    youTubePlayer?.let { player ->
                        val bridge = player as YouTubePlayerBridge
                        try {
                            bridge.embeddedPlayer.pause()
                        } catch (e: RemoteException) {
                            throw YouTubePlayerException(e)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Cue a video into the player at the specified time.
     */
    override fun cueVideo(youtubeId: String, durationSeconds: Float?) {
        // Scales by 1000 and truncates, e.g. 1.5 becomes 1500; a null duration gives 0.
        val startSeconds = ((durationSeconds ?: 0f) * 1000).toLong()
        classTag()
        runOnPlayer(true, LoadVideoAction(this, youtubeId, startSeconds))
    }

    /**
     * Seek to the given position and start playback once a video is loaded.
     */
    override fun cueVideoAt(position: Long, play: Boolean) {
        classTag()
        // Passes play through as runOnPlayer's first argument, where the other commands here pass
        // true.
        runOnPlayer(play) {
            // Calls made before onVideoEnded has set isPlaying are dropped, not kept for later.
            if (playerReady && isPlaying) {
                try {
                    youTubePlayer?.let { player ->
                        val millis = position.toInt()
                        val bridge = player as YouTubePlayerBridge
                        try {
                            bridge.embeddedPlayer.seekToMillis(millis)
                        } catch (e: RemoteException) {
                            throw YouTubePlayerException(e)
                        }
                    }
                    // Play follows the seek; if the seek throws, the shared catch skips play as
                    // well.
                    youTubePlayer?.let { player ->
                        val bridge = player as YouTubePlayerBridge
                        try {
                            bridge.embeddedPlayer.play()
                        } catch (e: RemoteException) {
                            throw YouTubePlayerException(e)
                        }
                    }
                } catch (e: Exception) {
                    // Ignore any exceptions that occur during playback
                }
            }
        }
    }

    /**
     * Seek to a specific moment of time in playback, given in seconds.
     */
    override fun seekTo(seconds: Float) {
        classTag()
        // Scales to milliseconds and truncates, e.g. 2.5 becomes 2500 and 0.0009 becomes 0.
        seekToMillis((seconds * 1000f).toLong())
    }

    /**
     * Seek to a specific moment of time in playback, given in milliseconds.
     */
    override fun seekToMillis(millis: Long) {
        classTag()
        // Millisecond seeks go through SeekTask on runOnPlayer; seekTo funnels here.
        runOnPlayer(true, SeekTask(this, millis))
    }

    /**
     * Seek and play a specific moment of time in playback.
     */
    override fun seekAndPlay(fromTimeSeconds: Long) {
        classTag()
        // Invoked directly rather than through runOnPlayer like the other seek methods.
        SeekAndResumeTask(this, fromTimeSeconds).invoke()
    }

    /**
     * Store the seek time reference in milliseconds.
     */
    override fun setSeekTimeMillis(value: Long) {
        // Only stores the value; no seek is issued here.
        seekTimeMillis = value
    }

    /**
     * Get the current seek time reference in milliseconds.
     */
    override fun getSeekTimeMillis(): Long = seekTimeMillis

    /**
     * Get the playback position from the current video in seconds.
     */
    override fun getCurrentTime(): Float = getCurrentTimeMillis() / 1000f

    override fun isReady(): Boolean = playerReady

    /**
     * Asks the player whether it is currently playing.
     */
    override fun isVideoPlaying(runNow: Boolean): Boolean {
        // Not ready, no player and a failed bridge call all yield false; exceptions are swallowed.
        return runOnPlayer(runNow) {
            if (!playerReady) {
                false
            } else {
                val player = youTubePlayer
                if (player == null) {
                    false
                } else {
                    var playing = false
                    try {
                        val bridge = player as YouTubePlayerBridge
                        try {
                            playing = bridge.embeddedPlayer.isPlaying()
                        } catch (e: RemoteException) {
                            throw YouTubePlayerException(e)
                        }
                    } catch (e: Exception) {
                    }
                    playing
                }
            }
        }
    }

    /**
     * Returns the flag set by onVideoEnded and cleared by onPlayerStopped, without asking the
     * player.
     */
    override fun isPlayingNow(): Boolean = isPlaying

    override fun setCurrentTimeMillis(value: Long?) {
        currentTimeMillis = value
    }

    override fun setDurationMillis(value: Long?) {
        durationMillis = value
    }

    override fun getDurationMillisRaw(): Long = 0L

    /**
     * Schedules a progress sync to the given position.
     */
    override fun setProgressBar(value: Int) {
        // The Int position widens to Long without loss before ClipSyncTask gets it.
        runOnPlayer(true, ClipSyncTask(this, value.toLong()))
    }

    override fun setVolumeValue(value: Float?) {
        volume = value
    }

    override fun getVolumeValue(): Float? = volume

    override fun setLoadedFraction(value: Long) {
        loadedFraction = value
    }

    override fun getLoadedFraction(): Long = loadedFraction

    override fun setCanSeekForward(value: Boolean) {
        // Read later by stop to decide whether to pause.
        canSeekForward = value
    }

    override fun canSeekForwardNow(): Boolean = canSeekForward

    override fun setAutoPlay(value: Boolean) {
        // Stored before the block runs so InitializePlayerAction can forward it to a player set
        // later.
        playerAutoPlay = value
        runOnPlayer(true) {
            try {
                // Forward the flag if the YouTube player is available
                youTubePlayer?.let { player ->
                    val bridge = player as YouTubePlayerBridge
                    // The wrapped exception is caught just below, so a failed call leaves no trace
                    // beyond the stored flag.
                    try {
                        bridge.embeddedPlayer.setAutoPlay(value)
                    } catch (e: RemoteException) {
                        throw YouTubePlayerException(e)
                    }
                    Unit
                }
            } catch (e: Exception) {
                Unit
            }
        }
    }

    override fun setAutoPlayFlag(value: Boolean) {
        // Checked in onVideoEnded; unlike setAutoPlay it is never sent to the embedded player.
        autoPlay = value
    }

    override fun setFullscreen(value: Boolean) {
        classTag()
        fullscreen = value
    }

    override fun isFullscreen(): Boolean = fullscreen

    override fun setPlaybackRateValue(value: Float?) {
        playbackRate = value
    }

    override fun getPlaybackRateValue(): Float? = playbackRate

    override fun setPlaybackRate(playbackRate: PlaybackRate) {
        TODO("Not yet implemented")
    }

    override fun setDefaultStyle() {
        runOnPlayer(true) {
            try {
                val style = YouTubePlayer.PlayerStyle.DEFAULT
                // Saved even with no player yet; InitializePlayerAction applies the stored style
                // once one is set.
                playerStyle = style
                youTubePlayer?.let { player ->
                    (player as YouTubePlayerBridge).setPlayerStyle(style)
                    Unit
                }
            } catch (e: Exception) {
                Unit
            }
        }
    }

    override fun setMinimalStyle() {
        runOnPlayer(true) {
            try {
                val style = YouTubePlayer.PlayerStyle.MINIMAL
                // As in setDefaultStyle, the stored style outlives a missing player.
                playerStyle = style
                youTubePlayer?.let { player ->
                    (player as YouTubePlayerBridge).setPlayerStyle(style)
                    Unit
                }
            } catch (e: Exception) {
                Unit
            }
        }
    }

    override fun isControlsShown(): Boolean = controlsShown

    override fun setControlsFlag(value: Boolean) {
        controlsShown = value
    }

    override fun setControlsShown(controlsShown: Boolean) {
    }

    /**
     * Method to get the current player time in milliseconds.
     *
     * @return The current player time in milliseconds.
     */
    override fun getCurrentTimeMillis(): Long {
        return runOnPlayer(true) {
            var time = 0L
            // Zero covers not ready, nothing loaded, no player, a failed call and a negative
            // reading; callers cannot tell these apart.
            if (!playerReady) {
                0L
            } else if (!isPlaying) {
                0L
            } else {
                try {
                    val player = youTubePlayer
                    val current = if (player != null) {
                        val bridge = player as YouTubePlayerBridge
                        try {
                            bridge.embeddedPlayer.getCurrentTimeMillis().toLong()
                        } catch (e: RemoteException) {
                            throw YouTubePlayerException(e)
                        }
                    } else {
                        0L
                    }
                    // Ensure time is non-negative
                    if (current >= 0L) {
                        time = current
                    }
                } catch (e: Exception) {
                }
                time
            }
        }
    }

    override fun getDurationValue(): Long? = currentTimeMillis

    /**
     * Method to get the duration reported by the player.
     *
     * @return The duration of the current media in milliseconds.
     */
    override fun getCurrentTimeValue(): Long {
        // Returns the player's duration in milliseconds, with 0 for the same not-ready,
        // not-loaded, no-player and failure cases as getCurrentTimeMillis.
        return runOnPlayer(true) {
            var duration = 0L
            if (!playerReady) {
                0L
            } else if (!isPlaying) {
                0L
            } else {
                try {
                    val player = youTubePlayer
                    if (player != null) {
                        val bridge = player as YouTubePlayerBridge
                        try {
                            duration = bridge.embeddedPlayer.getDurationMillis().toLong()
                        } catch (e: RemoteException) {
                            throw YouTubePlayerException(e)
                        }
                    }
                } catch (e: Exception) {
                }
                duration
            }
        }
    }

    /**
     * Method to get the stored duration in milliseconds.
     *
     * @return The duration of the current media in milliseconds.
     */
    override fun getDurationMillisValue(): Long? = durationMillis

    override fun onPlaying() {
        classTag()
    }

    override fun onPaused() {
    }

    override fun onStopped() {
        classTag()
    }

    override fun onAdStarted() {
        classTag()
    }

    override fun onVideoStarted() {
        classTag()
    }

    override fun onLoading() {
        classTag()
    }

    override fun onError(reason: YouTubePlayer.ErrorReason?) {
        classTag()
        Objects.toString(reason)
    }

    /**
     * Marks the video as no longer loaded.
     */
    override fun onPlayerStopped() {
        classTag()
        // With the flag cleared, time and duration queries return 0 and cueVideoAt does nothing
        // until onVideoEnded sets it again.
        isPlaying = false
    }

    /**
     * Setup goes through runOnPlayer; a null player still marks the player ready in
     * InitializePlayerAction.
     */
    override fun setYouTubePlayer(youTubePlayer: YouTubePlayer?) {
        classTag()

        // Call a function to handle the initialization on the player
        runOnPlayer(true, InitializePlayerAction(this, youTubePlayer))
    }

    /**
     * Marks the video as loaded and starts playback when auto-play is enabled.
     */
    override fun onVideoEnded(videoId: String?) {
        classTag()
        // Set before play so the time queries and cueVideoAt see a loaded video.
        isPlaying = true
        // canCue holds back auto-play for one video only; it is cleared below whether or not play
        // ran.
        if (autoPlay && !canCue) {
            play()
        }
        canCue = false
    }

    override fun onInitializationError(result: InitializationResult?) {
        if (result != null) {
            classTag()
            Objects.toString(result)
        }
        classTag()
        String.format("There was an error initializing the YouTubePlayer (%1\$s)", result.toString())
        classTag()
    }

    fun initialize(youTubePlayerFragment: YouTubePlayerFragment) {
        classTag()
        runOnPlayer(true) {
            val developerKey: String? = null
            if (TextUtils.isEmpty(developerKey)) {
                throw IllegalArgumentException("Developer key cannot be null or empty")
            }
            youTubePlayerFragment.developerKey = developerKey
            youTubePlayerFragment.onInitializedListener = this
            youTubePlayerFragment.initializePlayer()
        }
        if (!fragmentSet) {
            fragmentSet = true
            throw NullPointerException()
        }
    }

}
