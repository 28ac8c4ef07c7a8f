/*
 * Asks the host to show the landing quiz section. Does nothing when onRequireSection is null.
 */
package org.garratra.mvvm.view.videopro.recording

import org.garratra.constant.videopro.section.QuizSection

class RequireLandingAction(private val view: VideoProRecordingView) : () -> Unit {

    override fun invoke() {
        view.onRequireSection?.invoke(QuizSection.Landing)
    }
}
