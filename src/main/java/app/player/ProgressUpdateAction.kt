/*
 * Returns at once unless the host is both ready and loaded. Otherwise it may store the target on
 * playerState and then takes the first matching path: seekable, progress-bar mode, or neither.
 */
package app.player

import app.ui2.getTAG
import kotlin.jvm.internal.Lambda

/**
 * 依 [to] 秒更新播放進度：可跳轉時直接跳轉；進度條模式下另外更新進度條，
 * 並於一秒後排入 ProgressTickAction；否則記下待處理的秒數並暫停。
 */
class ProgressUpdateAction(
    private val host: VideoPlayerHost,
    private val to: Float
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (!host.isReady || !host.isLoaded) return
        host.playerState.apply {
            // Stores only a target strictly below duration with a listener present; for example,
            // with duration 120 a target of 30 is stored but 120 is not.
            if (to < duration && host.progressListener != null) {
                currentTime = to
            }
            try {
                if (host.isSeekable(true)) {
                    host.progressListener?.onSeekTo(to)
                } else if (host.isProgressBarMode) {
                    host.progressListener?.onSeekTo(to)
                    host.getTAG()
                    host.seekBar.toString()
                    host.seekBar?.setProgress(to.toInt())
                    if (host.progressListener != null) {
                        currentTime = to
                    }
                    // Queues a ProgressTickAction on the view's message queue after 1000 ms, and
                    // each invocation in this mode queues another.
                    host.playerView.postDelayed(ProgressTickAction(0, host), 1000L)
                } else {
                    // Uses hasPendingProgressUpdate, not the hasPendingSeek flag that
                    // SeekProgressAction sets alongside the same pendingSeconds field.
                    host.pendingSeconds= to
                    host.hasPendingProgressUpdate= true
                    host.progressListener?.onPause()
                }
            } catch (e: Exception) {
            }
        }
    }
}
