package org.garratra.mvvm.view.videopro.recording

/**
 * Forwards a play request to the host. Nothing happens when onRequirePlay is null.
 */
class RequirePlayAfterRecordAction(private val view: VideoProRecordingView) : () -> Unit {

    override fun invoke() {
        view.onRequirePlay?.invoke()
    }
}
