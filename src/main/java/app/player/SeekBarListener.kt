/*
 * Relays a plain SeekBar's events to the host's YouTubePlayerSeekBar. When a drag ends, it queues
 * a ClipSyncTask built from host.currentTime().
 */
package app.player

import android.widget.SeekBar
import app.player2.ClipSyncTask

/**
 * 將 SeekBar 事件轉給 YouTubePlayerSeekBar；放開時記下進度並同步播放。
 */
class SeekBarListener(
    host: VideoPlayerHost
) : SeekBar.OnSeekBarChangeListener {
    private val host = host

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        host.playerSeekBar?.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        host.playerSeekBar?.ޢ = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        host.playerSeekBar?.onStopTrackingTouch(seekBar)
        if (null == host.progressListener) {
        } else {
            // Progress is an int, so the stored time is always a whole number; for example,
            // progress 42 becomes 42.0.
            host.playerState.currentTime = seekBar.getProgress().toFloat()
        }
        // The task is constructed here, so host.currentTime() is read when the drag ends.
        host.runTask(
            isHaveFilterEnable = true,
            ClipSyncTask(host, host.currentTime()),
        )
    }
}
