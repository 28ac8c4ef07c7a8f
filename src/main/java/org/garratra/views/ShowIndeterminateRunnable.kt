package org.garratra.views

import kotlinx.android.synthetic.main.dr.view.*

class ShowIndeterminateRunnable(private val view: VideoRecordingNetworkView) : Runnable {
    // This touches the progress bar directly, so run it on the UI thread, for example through
    // post.
    override fun run() {
        view.progressBar.isIndeterminate = true
    }
}
