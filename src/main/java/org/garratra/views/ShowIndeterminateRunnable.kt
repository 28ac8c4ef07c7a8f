/*
 * Runnable that turns the given view's progress bar indeterminate when run.
 */
package org.garratra.views

class ShowIndeterminateRunnable(private val view: VideoRecordingNetworkView) : Runnable {
    override fun run() {
        view.progressBar.isIndeterminate = true
    }
}
