/*
 * Polls the holder on a fixed delay. When it is visible, prepared, unreleased and attached, it
 * signals the progress listener's finish and hides the play/pause icon, then 400 ms later hides
 * the icon and the second layout again. A detached, unprepared or released holder cancels the
 * calling scope.
 */
package app.shorts.ui

import app.ui2.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

// Retries starting playback every interval until the scope is cancelled or attempts run out.
suspend fun CoroutineScope.tryUntilPlay(
    viewHolder: ShortsVideoViewHolder,
    delayDuration: Long = 500L,
    maxAttempts: Int = 100,
) {
    for (attempt in 0 until maxAttempts) {
        delay(delayDuration)

        if (!viewHolder.isAttached()) {
            this.cancel()
            // The continue skips the checks below, and the next delay then ends the loop through
            // cancellation.
            continue
        }

        val holder = viewHolder
        val isVisible = holder.isVisible
        if (isVisible) {
            if (!holder.isPrepared) {
                this.cancel()
            } else if (holder.isReleased) {
                this.cancel()
            } else if (holder.isAttached()) {
                holder.progressListener?.onFinish()

                holder.binding.apply {
                    tvIconPlayOrPause.setVisible(false)
                }

                holder.binding.ivShortsCover.postDelayed(
                    {
                        if (holder.isReleased) return@postDelayed
                        holder.binding.tvIconPlayOrPause.setVisible(false)
                        holder.binding.secondLayout.setVisible(false)
                    },
                    400L,
                )
            }
        }
    }
}
