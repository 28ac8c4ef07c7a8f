/*
 * Forwards a pause request to onRequirePause. A null callback makes this a no-op.
 */
package org.garratra.mvvm.view.videopro.recording

class RequirePauseAction(private val view: VideoProRecordingView) : () -> Unit {

    override fun invoke() {
        view.onRequirePause?.invoke()
    }
}
