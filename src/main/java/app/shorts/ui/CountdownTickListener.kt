/*
 * Runs once per countdown tick for a product row. It adds one second to the holder's
 * elapsedSeconds and shows the time left out of totalSeconds as localized days, hours, minutes and
 * seconds. Elapsed time lives on the holder, so it carries across ticks and is cleared there when
 * the count runs out.
 */
package app.shorts.ui

import app.ui2.localizedResources
import app.ui2.setVisible
import org.garratra.midalia.R

class CountdownTickListener(
    private val holder: ShortsProductListHolder,
    private val totalSeconds: Int
) : V8.u52a<Long> {
    override fun Ԩ(it: Long) {
        // The tick value passed in is not used; each call counts as exactly one second.
        holder.elapsedSeconds += 1
        val remainingSeconds = (totalSeconds - holder.elapsedSeconds)
        holder.viewBinding.run {
            // At zero or below, the counter and start time are cleared and the countdown area is
            // hidden.
            if (remainingSeconds <= 0L) {
                holder.countdownJob?.run { if (!ԯ()) ԩ() }
                holder.elapsedSeconds = 0L
                holder.startTime = null
                clCountdownArea.setVisible(false)
            } else {
                // 將秒數轉換為對應的 Duration
                val days = (remainingSeconds / (1 * 60 * 60 * 24)).toInt()
                // For 90061 seconds left: 1 day, then 3661 left gives 1 hour, 61 gives 1 minute,
                // and 1 second.
                val hours = ((remainingSeconds % (1 * 60 * 60 * 24)) / (1 * 60 * 60)).toInt()
                val minutes = ((remainingSeconds % (1 * 60 * 60)) / 60).toInt()
                val seconds = (remainingSeconds % 60).toInt()

                val d = localizedResources.getQuantityString(
                    R.plurals.days, days, days
                )
                val h = localizedResources.getQuantityString(
                    R.plurals.hours, hours, hours
                )
                val m = localizedResources.getQuantityString(
                    R.plurals.minutes, minutes, minutes
                )
                val s = localizedResources.getQuantityString(
                    R.plurals.seconds, seconds, seconds
                )
                // The four plural strings fill the format in order: days, hours, minutes, seconds.
                ratingText.text =
                    localizedResources.getString(R.string.shorts_product_count_down).format(d, h, m, s)
                clCountdownArea.setVisible(true)
            }
        }
    }
}
