package org.garratra.views

import android.widget.ProgressBar
import org.garratra.midalia.R

/**
 * When run, switches the given section's progress bar out of indeterminate mode.
 */
class SectionProgressReset(private val section: SectionNetworkContentView) : Runnable {
    override fun run() {
        section.findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
    }
}
