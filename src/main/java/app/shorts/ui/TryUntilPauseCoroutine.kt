/*
 * Polls the holder on a fixed delay and cancels the calling scope once the holder is detached or
 * released. While the holder is visible, every pass shows the cover and the play/pause icon, and
 * shows the second layout 200 ms later.
 */
package app.shorts.ui

import app.ui2.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

// Retries showing the paused state every interval until the scope is cancelled or attempts run out.
suspend fun CoroutineScope.tryUntilPause(
    viewHolder: ShortsVideoViewHolder,
    delayDuration: Long = 500L,
    maxAttempts: Int = 100,
) {
    // With the defaults this makes up to 100 checks 500 ms apart, about 50 seconds in all.
    for (attempt in 0 until maxAttempts) {
        delay(delayDuration)
        if (!viewHolder.isAttached()) {
            this.cancel()
        } else if (viewHolder.isVisible) {
            if (viewHolder.isReleased) {
                this.cancel()
            } else {
                val secondState =
                    viewHolder.binding
                secondState.ivShortsCover.setVisible(true)

                secondState.secondLayout.postDelayed(
                    {
                        // Rechecked because the holder can be released during the 200 ms wait.
                        if (viewHolder.isReleased) {
                            return@postDelayed
                        }
                        secondState.secondLayout.setVisible(true)
                    },
                    200L,
                )
                secondState.tvIconPlayOrPause.setVisible(true)
            }
        }
    }
}
