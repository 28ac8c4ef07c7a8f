/*
 * Sets a YouTube player view up on the host only while the host is not ready. It turns automatic
 * initialisation off, registers the view, checks the view's flag and passes the host to it, and
 * adds the host to a set the view holds. It then picks the first SeekBar and the first
 * YouTubePlayerSeekBar among the view's children and attaches a SeekBarListener to the SeekBar.
 */
package app.player

import app.ui2.getAllChildViews
import app.ui2.getTAG
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import android.widget.SeekBar
import kotlin.jvm.internal.Lambda
import java.util.LinkedHashSet

class PlayerInitAction(
    host: VideoPlayerHost,
    playerView: YouTubePlayerView
) : Lambda<Unit>(0), Function0<Unit> {

    private val host = host
    private val playerView = playerView

    override fun invoke() {
        if (!host.isReady) {
            host.playerView = playerView
            playerView.setEnableAutomaticInitialization(false)
            host.playerComponents.viewRegistry
                .register(playerView)
            val view = host.playerView
            // 手動初始化前必須已關閉自動初始化
            if (view.ޤ) {
                // Thrown when the view still reports automatic initialisation, which stops the
                // setup before the host is passed in.
                throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false")
            }
            view.ޢ.ԩ(host, true, o7.u37f.Ԩ)
            (host.playerView.ޣ.ޣ as LinkedHashSet<Any?>).add(host)
            // Uses let rather than ?.let, so when no child is a SeekBar, seekBar is set to null
            // rather than left at its old value.
            playerView?.getAllChildViews()
                ?.firstNotNullOfOrNull { it as? SeekBar }
                .let {
                    host.seekBar = it
                }
            playerView?.getAllChildViews()
                ?.firstNotNullOfOrNull { it as? YouTubePlayerSeekBar }
                .let {
                    host.playerSeekBar = it as YouTubePlayerSeekBar?
                }
            // Only the plain SeekBar gets the listener, which forwards to playerSeekBar, and that
            // may be null if no such child was found.
            host.seekBar?.setOnSeekBarChangeListener(
                SeekBarListener(host)
            )
            host.getTAG()
            host.seekBar?.hashCode()
        }
    }
}
