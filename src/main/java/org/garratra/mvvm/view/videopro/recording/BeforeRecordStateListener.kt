/*
 * Event consumer that ignores its event and resets the view to the before-record state.
 */
package org.garratra.mvvm.view.videopro.recording

import io.reactivex.functions.Consumer

internal class BeforeRecordStateListener(private val view: VideoProRecordingView) : Consumer<Any> {
    override fun accept(event: Any) {
        view.setViewState(VideoProRecordingView.ViewState.BeforeRecord)
    }
}
