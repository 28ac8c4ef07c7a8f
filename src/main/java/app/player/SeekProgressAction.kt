/*
 * Differs from ProgressUpdateAction in three ways: the seekable path calls onPlay before onSeekTo,
 * the progress-bar path queues no follow-up tick, and the fallback sets hasPendingSeek.
 */
package app.player

import kotlin.jvm.internal.Lambda

/**
 * 將播放跳到 [to] 秒：可跳轉時先播放再跳轉；進度條模式下另外更新進度條；
 * 否則記下待處理的秒數並暫停。
 */
class SeekProgressAction(
    private val host: VideoPlayerHost,
    private val to: Float
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (!host.isReady || !host.isLoaded) return
        host.playerState.apply {
            // A target at or above duration leaves currentTime unchanged, but the seek below is
            // still issued.
            if (to < duration && host.progressListener != null) {
                currentTime = to
            }
            // Exceptions are swallowed, so the first call can take effect while a later one fails,
            // as when onPlay succeeds and onSeekTo throws.
            try {
                if (host.isSeekable(true)) {
                    host.progressListener?.onPlay()
                    host.progressListener?.onSeekTo(to)
                } else if (host.isProgressBarMode) {
                    host.progressListener?.onSeekTo(to)
                    host.seekBar?.setProgress(to.toInt())
                    if (host.progressListener != null) {
                        currentTime = to
                    }
                } else {
                    host.pendingSeconds= to
                    host.hasPendingSeek= true
                    host.progressListener?.onPause()
                }
            } catch (e: Exception) {
            }
        }
    }
}
