/*
 * Switches the recording view into its after-record state when run as a callback.
 */
package org.garratra.mvvm.view.videopro.recording

internal class AfterRecordStateAction(private val view: VideoProRecordingView) : () -> Unit {
    override fun invoke() {
        view.setViewState(VideoProRecordingView.ViewState.AfterRecord)
    }
}
