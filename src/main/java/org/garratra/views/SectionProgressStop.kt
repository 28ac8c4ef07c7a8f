package org.garratra.views

import android.widget.ProgressBar
import org.garratra.midalia.R

/**
 * Does the same as SectionProgressReset: when run, the section's progress bar stops being
 * indeterminate.
 */
class SectionProgressStop(private val section: SectionNetworkContentView) : Runnable {
    override fun run() {
        section.findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
    }
}
