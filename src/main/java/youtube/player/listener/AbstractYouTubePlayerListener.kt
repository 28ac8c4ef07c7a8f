/*
 * Gives an empty body for every YouTubePlayerListener callback, so a subclass overrides only the
 * events it needs. Any callback left alone ignores its event. onStateChange takes the library's
 * PlayerConstants.PlaybackRate as its state, while onPlaybackRateChange takes PlaybackRate2.
 */
package youtube.player.listener

import youtube.player.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import youtube.player.PlaybackRate2
import youtube.player.PlayerError
import youtube.player.ProgressListener

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
  override fun onVideoId(youTubePlayer: ProgressListener, videoId: String) {}

  override fun onPlaybackQualityChange(
    youTubePlayer: ProgressListener,
    playbackQuality: PlaybackQuality
  ) {
  }

  /**
   * onStateChange, onError, onVideoLoadedFraction and onReady are open here, so subclasses can
   * react to them.
   */
  override fun onStateChange(youTubePlayer: ProgressListener, state: PlaybackRate) {}

  override fun onCurrentSecond(youTubePlayer: ProgressListener, second: Float) {}

  override fun onError(youTubePlayer: ProgressListener, error: PlayerError) {}

  /**
   * The expression body returns Unit, which acts the same as the empty blocks around it.
   */
  override fun onVideoLoadedFraction(youTubePlayer: ProgressListener, loadedFraction: Float) =
      Unit

  override fun onPlaybackRateChange(
    youTubePlayer: ProgressListener,
    playbackRate: PlaybackRate2
  ) {
  }

  override fun onReady(youTubePlayer: ProgressListener) {}

  override fun onVolumeChange(youTubePlayer: ProgressListener, volume: Float) {}

  override fun onApiChange(youTubePlayer: ProgressListener) {}
}
