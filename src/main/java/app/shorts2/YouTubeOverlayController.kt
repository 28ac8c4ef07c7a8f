/*
 * Keeps overlay views over a YouTube player in step with that player's callbacks. The constructor
 * finds the overlay, the placeholder progress bar and two text views in rootView. It also
 * registers a u52b tracker with the player and wires the play speed button to
 * OverlayClickListener. The overridden callbacks write the current second and volume as text, set
 * the overlay background for playback states, and hide the progress bar.
 */
package app.shorts2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.base.BaseActivity
import color.Colors.ColorResolver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import youtube.player.listener.u37f
import org.garratra.midalia.R
import p7.u52b
import player.PlaybackRate2
import player.ProgressListener

class YouTubeOverlayController(
    activity: BaseActivity<*>,
    rootView: View,
    youTubePlayer: ProgressListener,
    youTubePlayerView: YouTubePlayerView
) : u37f() {

    /**
     * These views are nullable because findViewById may return null, but each callback
     * dereferences them with !!, so rootView must contain all four ids.
     */
    private val overlayView: View?
    private val progressView: View?
    private val currentSecondView: TextView?
    private val volumeView: TextView?
    private val playerTracker = u52b()
    private val context: Context
    private val rootView: View
    private val youTubePlayer: ProgressListener

    init {
        context = activity
        this.rootView = rootView
        this.youTubePlayer = youTubePlayer
        overlayView = rootView.findViewById(R.id.overlay)
        progressView = rootView.findViewById(R.id.placeholder_progress_bar)
        currentSecondView = rootView.findViewById(R.id.current_second_text_view)
        volumeView = rootView.findViewById(R.id.volume_text_view)
        youTubePlayer.addListener(playerTracker)
        rootView.findViewById<Button>(R.id.play_speed_button).setOnClickListener(OverlayClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun ޑ(youTubePlayer: ProgressListener, second: Float) {
        // The Float is shown as plain text, so a second of 12.5 displays as 12.5.
        currentSecondView!!.text = second.toString() + ""
    }

    override fun ޟ(youTubePlayer: ProgressListener, playbackRate: PlaybackRate2) {
        // PLAYING, PAUSED, VIDEO_CUED and BUFFERING all make the overlay transparent, and any
        // other rate leaves its background unchanged.
        when (playbackRate) {
            PlaybackRate2.PLAYING,
            PlaybackRate2.PAUSED,
            PlaybackRate2.VIDEO_CUED -> {
                overlayView!!.setBackgroundColor(ColorResolver.getColor(context, R.color.transparent))
            }
            PlaybackRate2.BUFFERING -> overlayView!!.setBackgroundColor(
                ColorResolver.getColor(context, R.color.transparent)
            )
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    override fun ࡢ(youTubePlayer: ProgressListener, volumeFloat: Float) {
        volumeView!!.text = volumeFloat.toString() + ""
    }

    override fun ࡤ(youTubePlayer: ProgressListener) {
        progressView!!.visibility = View.GONE
    }
}
