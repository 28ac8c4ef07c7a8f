package youtube.player.listener

import youtube.player.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import youtube.player.PlaybackRate2
import youtube.player.PlayerError
import youtube.player.ProgressListener

/**
 * Implement this to get notified about changes in the state of the [ProgressListener].
 */
interface YouTubePlayerListener {

  /**
   * Callback indicating a error in player.
   *
   * @param youTubePlayer The YouTubePlayer API interface.
   * @param error The error.
   */
  fun onError(youTubePlayer: ProgressListener, error: PlayerError)

  /**
   * Callback passing the current second of the video.
   *
   * @param youTubePlayer The YouTubePlayer API interface.
   */
  fun onCurrentSecond(youTubePlayer: ProgressListener, second: Float)

  /**
   * Callback fired when the playback rate changes.
   *
   * @param youTubePlayer The YouTubePlayer API interface.
   * @param playbackRate current playback rate.
   */
  fun onPlaybackRateChange(youTubePlayer: ProgressListener, playbackRate: PlaybackRate2)

  /**
   * Callback fired when the volume changes.
   *
   * @param youTubePlayer The YouTubePlayer API interface.
   * @param volume Player volume.
   */
  fun onVolumeChange(youTubePlayer: ProgressListener, volume: Float)

  /**
   * Callback fired when the playback quality changes.
   *
   * @param playbackQuality current playback quality.
   */
  fun onPlaybackQualityChange(
    youTubePlayer: ProgressListener,
    playbackQuality: PlaybackQuality
  )

  /**
   * Callback fired when player changed its state.
   *
   * @param state current playback state.
   */
  fun onStateChange(youTubePlayer: ProgressListener, state: PlaybackRate)

  /**
   * Callback fired when the player is ready.
   *
   * @param youTubePlayer The YouTubePlayer API interface.
   */
  fun onReady(youTubePlayer: ProgressListener)

  /**
   * Callback passing the loaded fraction of the current video.
   *
   * @param youTubePlayer The YouTubePlayer API interface.
   * @param loadedFraction loaded fraction.
   */
  fun onVideoLoadedFraction(youTubePlayer: ProgressListener, loadedFraction: Float)

  /**
   * Callback passing the video id.
   *
   * @param youTubePlayer The YouTubePlayer API interface.
   * @param videoId video id.
   */
  fun onVideoId(youTubePlayer: ProgressListener, videoId: String)

  /**
   * Callback fired when player api changed.
   *
   * @param youTubePlayer The YouTubePlayer API interface.
   */
  fun onApiChange(youTubePlayer: ProgressListener)
}
