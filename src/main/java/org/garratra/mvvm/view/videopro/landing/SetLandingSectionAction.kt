/*
 * Callback that sets the view model's quiz section back to Landing when invoked.
 */
package org.garratra.mvvm.view.videopro.landing

import org.garratra.constant.videopro.section.QuizSection

class SetLandingSectionAction(private val view: VideoProLandingView) : () -> Unit {
    override fun invoke() {
        view.viewModel.setSection(QuizSection.Landing)
    }
}
